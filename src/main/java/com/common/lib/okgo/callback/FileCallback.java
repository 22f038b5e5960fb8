/*
 * Streams the response body into a file in the given directory, replacing any file or folder
 * already at that path, and posts progress snapshots to the main thread at most about every 300
 * ms. Request.execute uses it as a callback, and DownloadTask calls convertResponse directly with
 * downloadProgress overridden to track progress.
 */
package com.common.lib.okgo.callback;

import com.common.lib.okgo.OkGo;
import com.common.lib.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 把响应体写入 destFileDir/destFileName，写入中通过 downloadProgress 报告进度（主线程）
 */
public abstract class FileCallback extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        //同名的文件或文件夹先删除
        delete(file);
        ResponseBody body = response.body();
        if (body == null) throw new IOException("response body is null");
        Progress progress = new Progress();
        // contentLength is -1 when unknown; fraction then stays 0.
        progress.totalSize = body.contentLength();
        long lastRefresh = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                // e.g. 4096 of 8192 bytes gives 0.5.
                if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1.0f / progress.totalSize;
                long now = System.currentTimeMillis();
                //每 300 毫秒刷新一次进度
                if (now - lastRefresh >= 300 || progress.currentSize == progress.totalSize) {
                    lastRefresh = now;
                    // A copy is posted because this thread keeps changing progress while the main
                    // thread reads the snapshot.
                    final Progress p = progress.copy();
                    OkGo.runOnUiThread(() -> downloadProgress(p));
                }
            }
        }
        return file;
    }

    private static void delete(File file) {
        // listFiles is null for a plain file or a missing path, which ends the recursion; folders
        // are emptied before they are deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
