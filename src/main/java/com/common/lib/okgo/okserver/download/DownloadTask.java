/*
 * Runs one download on the OkDownload pool: builds the call from the request, checks the status,
 * then lets a FileCallback write the body to folder/fileName. Events reach every registered
 * listener on the main thread through post, which copies the listener map first so listeners can
 * register while events are dispatched. The volatile flags link threads: running blocks a second
 * start until run ends, and removed, set by remove, cancels the call and silences later progress,
 * finish and error events.
 */
package com.common.lib.okgo.okserver.download;

import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.callback.FileCallback;
import com.common.lib.okgo.model.Progress;
import com.common.lib.okgo.okserver.OkDownload;
import com.common.lib.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 一个下载任务：把请求的内容下载到 folder/fileName，状态通过 DownloadListener 通知
 */
public class DownloadTask implements Runnable {

    public final String tag;
    private final Request<File, ? extends Request> request;
    private String folder;
    private String fileName;
    /**
     * Keyed by listener tag and guarded by its own lock, since register and dispatch run on
     * different threads.
     */
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private Progress progress = new Progress();
    /**
     * Set on the worker thread and read by remove, from any thread, to cancel the running call.
     */
    private volatile Call call;
    private volatile boolean running;
    private volatile boolean removed;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.tag = tag;
        this.request = request;
    }

    public DownloadTask folder(String folder) {
        this.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * 把任务记入 OkDownload 的任务列表（只在内存中）
     */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    /**
     * 开始下载，已在下载中时不做处理
     */
    public void start() {
        if (running) return;
        running = true;
        // Clears an earlier remove so a removed task can be started again.
        removed = false;
        OkDownload.getInstance().getExecutor().execute(this);
    }

    /** 停止下载并通知 onRemove */
    public void remove() {
        removed = true;
        Call c = call;
        if (c != null) c.cancel();
        final Progress p = progress.copy();
        post(listener -> listener.onRemove(p));
    }

    @Override
    public void run() {
        // remove came between start and the pool running this task; the task ends with no start
        // event.
        if (removed) {
            running = false;
            return;
        }
        // A fresh progress for each run, so a restart does not begin from the previous run's
        // numbers.
        progress = new Progress();
        final Progress start = progress.copy();
        post(listener -> listener.onStart(start));
        try {
            call = request.getRawCall();
            okhttp3.Response response = call.execute();
            try {
                // Any status outside 2xx fails here, unlike Request.execute, which fails only on
                // 404 and 5xx.
                if (!response.isSuccessful()) throw new IOException("network error! http response code is " + response.code());
                File file = new FileCallback(folder, fileName) {
                    @Override
                    public void downloadProgress(Progress p) {
                        // Kept so a later error event reports how far the download got.
                        progress = p;
                        // Called directly: FileCallback already runs this method on the main
                        // thread.
                        if (!removed) notifyListeners(listener -> listener.onProgress(p));
                    }

                    @Override
                    public void onSuccess(com.common.lib.okgo.model.Response<File> response) {
                    }
                }.convertResponse(response);
                // Covers a remove that lands after the body was fully written; an earlier cancel
                // surfaces as an exception below.
                if (removed) return;
                final Progress done = new Progress();
                // Sizes come from the written file, so the finish event reports a fraction of 1
                // even when the length was unknown.
                done.currentSize = file.length();
                done.totalSize = file.length();
                done.fraction = 1;
                post(listener -> listener.onFinish(file, done));
            } finally {
                response.close();
            }
        } catch (Throwable e) {
            // A cancelled call throws here; listeners already got onRemove, so no error follows.
            if (removed) return;
            final Progress error = progress.copy();
            error.exception = e;
            post(listener -> listener.onError(error));
        } finally {
            // Cleared on every exit path so start can run the task again.
            running = false;
        }
    }

    private interface Event {
        void on(DownloadListener listener);
    }

    private void post(Event event) {
        OkGo.runOnUiThread(() -> notifyListeners(event));
    }

    private void notifyListeners(Event event) {
        List<DownloadListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners.values());
        }
        for (DownloadListener listener : copy) event.on(listener);
    }
}
