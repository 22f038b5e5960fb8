/*
 * Keeps download tasks in a map keyed by tag, in insertion order, and supplies the pool that runs
 * them. request returns the stored task for a tag or creates and stores a new one, so a second
 * call with the same tag ignores its new request. Every map access holds the map's lock;
 * removeTask drops the entry and then stops the task outside the lock.
 */
package com.common.lib.okgo.okserver;

import com.common.lib.okgo.okserver.download.DownloadTask;
import com.common.lib.okgo.request.base.Request;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载任务管理：按 tag 保存任务，任务在后台线程池中下载
 */
public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    /**
     * At most three downloads run at once and further tasks wait in the pool queue; daemon threads
     * do not keep the process alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "OkDownload");
        thread.setDaemon(true);
        return thread;
    });

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * 取 tag 对应的任务，没有时新建一个
     */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        synchronized (INSTANCE.taskMap) {
            DownloadTask task = INSTANCE.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                INSTANCE.taskMap.put(tag, task);
            }
            return task;
        }
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void addTask(DownloadTask task) {
        synchronized (taskMap) {
            // Replaces any task already stored under the same tag.
            taskMap.put(task.tag, task);
        }
    }

    public boolean hasTask(String tag) {
        synchronized (taskMap) {
            return taskMap.containsKey(tag);
        }
    }

    public DownloadTask getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    /**
     * 移除任务：正在下载的停止下载，监听收到 onRemove
     */
    public DownloadTask removeTask(String tag) {
        DownloadTask task;
        synchronized (taskMap) {
            task = taskMap.remove(tag);
        }
        if (task != null) task.remove();
        return task;
    }
}
