/*
 * Holds the process-wide OkHttpClient and the application context used by the request, cache and
 * download classes, and creates GET and POST builders. The cache manager reads its directory from
 * the stored context and does nothing while it is null, so init has to run first. cancelTag
 * cancels matching calls in the client's dispatcher, and runOnUiThread is the path every callback
 * takes back to the main thread.
 */
package com.common.lib.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.common.lib.okgo.request.GetRequest;
import com.common.lib.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * 网络请求入口：请求交给 OkHttp 在子线程执行，回调回到主线程。
 */
public class OkGo {

    private static final long DEFAULT_MILLISECONDS = 60000;

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    /**
     * One client for all requests, with 60 s connect, read and write timeouts; calls reach it
     * through Request.getRawCall.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .build();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /**
     * 必须在 Application 中调用，缓存文件放在它的 files 目录下
     */
    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * 取消带这个 tag 的请求（排队中和执行中的），被取消的请求不再回调
     */
    public void cancelTag(Object tag) {
        // A null tag matches nothing; otherwise tags are compared with equals against the tag each
        // request passed to OkHttp.
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递到主线程
     */
    public static void runOnUiThread(Runnable runnable) {
        // Running inline when already on the main thread keeps the callback order; otherwise a new
        // Handler is made for each post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
