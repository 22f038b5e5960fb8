/*
 * Collects URL, tag, headers, parameters and cache settings through chained setters; execute then
 * builds the OkHttp call and drives a Callback. onStart runs on the main thread, the call is
 * enqueued, the response is converted on the OkHttp thread, and the outcome is posted back as
 * onSuccess, onCacheSuccess or onError, each followed by onFinish. With REQUEST_FAILED_READ_CACHE
 * a converted String body is saved under the cache key and returned in place of an error when a
 * later request fails.
 */
package com.common.lib.okgo.request.base;

import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.cache.CacheManager;
import com.common.lib.okgo.cache.CacheMode;
import com.common.lib.okgo.callback.Callback;
import com.common.lib.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 请求的公共部分：tag、缓存、请求头、参数；R 是具体请求的类型，用于链式调用
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected String cacheKey;
    /**
     * Defaults to NO_CACHE, so nothing is stored or read unless the caller chooses another mode.
     */
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    /** 参数值为 String，上传文件时为 File */
    protected final LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /**
     * Putting the same key again replaces the value and keeps its original position.
     */
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public LinkedHashMap<String, Object> getParams() {
        return params;
    }

    /** 没有设置 cacheKey 时用地址加参数 */
    public String getCacheKey() {
        // Relies on the map's toString, e.g. url /list with page=1 gives /list?{page=1}; the same
        // parameters added in another order give a different key.
        return cacheKey != null ? cacheKey : url + "?" + params;
    }

    /** 方法、地址和请求体 */
    protected abstract okhttp3.Request.Builder generateRequest();

    public Call getRawCall() {
        okhttp3.Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // The tag travels with the OkHttp request so OkGo.cancelTag can find the call.
        builder.tag(tag);
        return OkGo.getInstance().getOkHttpClient().newCall(builder.build());
    }

    /**
     * 异步执行，回调在主线程
     */
    public void execute(final Callback<T> callback) {
        // Building the call also happens on the main thread, so onStart comes before any other
        // callback.
        OkGo.runOnUiThread(() -> {
            callback.onStart(this);
            Call call;
            try {
                call = getRawCall();
            } catch (Throwable e) {
                // A bad URL or parameter fails before a call exists; with a null call the cancel
                // check is skipped.
                onFailure(callback, null, null, e);
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Request.this.onFailure(callback, call, null, e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response rawResponse) {
                    try {
                        int code = rawResponse.code();
                        // Only 404 and 5xx count as errors here; other statuses such as 401 or 403
                        // are converted and delivered to onSuccess.
                        if (code == 404 || code >= 500) {
                            Request.this.onFailure(callback, call, rawResponse, new IOException("network error! http response code is " + code));
                            return;
                        }
                        T body = callback.convertResponse(rawResponse);
                        // Only String bodies are cached; file or other converted types never reach
                        // the cache.
                        if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && body instanceof String) {
                            CacheManager.put(getCacheKey(), (String) body);
                        }
                        // A call cancelled by cancelTag during conversion drops its result without
                        // any callback, though the cache was still written above.
                        if (call.isCanceled()) return;
                        Response<T> response = Response.success(false, body, rawResponse);
                        OkGo.runOnUiThread(() -> {
                            callback.onSuccess(response);
                            callback.onFinish();
                        });
                    } catch (Throwable e) {
                        // Conversion failures take the same path as network errors, including the
                        // cache fallback.
                        Request.this.onFailure(callback, call, rawResponse, e);
                    } finally {
                        // Closed after conversion; the Response handed on keeps this closed raw
                        // response, whose code can still be read.
                        rawResponse.close();
                    }
                }
            });
        });
    }

    private void onFailure(Callback<T> callback, Call call, okhttp3.Response rawResponse, Throwable e) {
        // Cancelled calls get neither an error nor onFinish.
        if (call != null && call.isCanceled()) return;
        String cache = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE ? CacheManager.get(getCacheKey()) : null;
        if (cache != null) {
            // The cached String is cast to T unchecked, which fits only callbacks whose T is
            // String.
            Response<T> response = Response.success(true, (T) cache, rawResponse);
            OkGo.runOnUiThread(() -> {
                callback.onCacheSuccess(response);
                callback.onFinish();
            });
        } else {
            Response<T> response = Response.error(rawResponse, e);
            OkGo.runOnUiThread(() -> {
                callback.onError(response);
                callback.onFinish();
            });
        }
    }
}
