/*
 * Wraps a request outcome for callbacks: success carries the converted body and whether it came
 * from the cache, error carries the failure. code reads the status from the raw OkHttp response
 * and gives -1 when the request failed before any response arrived, e.g. on a connection error.
 */
package com.common.lib.okgo.model;

/**
 * 一次请求的结果：成功时有 body，失败时有 exception
 */
public final class Response<T> {

    private T body;
    private Throwable exception;
    private boolean isFromCache;
    private okhttp3.Response rawResponse;

    /**
     * For a cache hit after a failed request, rawResponse may be the failed response or null.
     */
    public static <T> Response<T> success(boolean isFromCache, T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.isFromCache = isFromCache;
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(okhttp3.Response rawResponse, Throwable exception) {
        Response<T> response = new Response<>();
        response.rawResponse = rawResponse;
        response.exception = exception;
        return response;
    }

    /** HTTP 状态码，没有收到响应时为 -1 */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isFromCache() {
        return isFromCache;
    }
}
