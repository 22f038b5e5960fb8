/*
 * Mutable download progress; copy makes a separate instance with the same field values, so a
 * snapshot handed to another thread is not changed by later updates.
 */
package com.common.lib.okgo.model;

/**
 * 下载进度
 */
public class Progress {
    /** 已完成的比例 0~1，总大小未知时为 0 */
    public float fraction;
    public long currentSize;
    /** 总大小，未知时为 -1 */
    public long totalSize = -1;
    public Throwable exception;

    public Progress copy() {
        Progress p = new Progress();
        p.fraction = fraction;
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        p.exception = exception;
        return p;
    }
}
