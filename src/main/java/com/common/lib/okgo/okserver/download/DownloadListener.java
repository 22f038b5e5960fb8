/*
 * Receives a download task's lifecycle events; the tag is the key the task stores listeners under.
 */
package com.common.lib.okgo.okserver.download;

import com.common.lib.okgo.model.Progress;

import java.io.File;

/**
 * 下载任务的监听，回调都在主线程；同一任务上 tag 相同的监听只保留最后注册的一个
 */
public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
