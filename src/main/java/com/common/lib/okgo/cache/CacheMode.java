package com.common.lib.okgo.cache;

public enum CacheMode {
    /** 不使用缓存（本库不处理 HTTP 缓存协议，与 NO_CACHE 相同） */
    DEFAULT,

    /** 不使用缓存 */
    NO_CACHE,

    /** 先请求网络，请求网络失败后，读取上次成功的缓存（onCacheSuccess） */
    REQUEST_FAILED_READ_CACHE
}
