/*
 * Base for request callbacks: subclasses turn the raw OkHttp response into T and receive the
 * outcome. The default onError prints the exception's stack trace, and the other hooks are empty.
 */
package com.common.lib.okgo.callback;

import com.common.lib.okgo.model.Progress;
import com.common.lib.okgo.model.Response;
import com.common.lib.okgo.request.base.Request;

/**
 * 请求回调。convertResponse 在子线程把响应转换成 T，其余方法都在主线程：
 * onStart 在请求前；之后是 onSuccess、onCacheSuccess（网络失败时读到的缓存）或 onError 之一；最后 onFinish。
 */
public abstract class Callback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }

    /**
     * Runs on an OkHttp worker thread; anything it throws is routed to onError or to the cache
     * fallback.
     */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
