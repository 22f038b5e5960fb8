/*
 * Turns a Uri into a readable file path. File Uris and Uris with no scheme give their path
 * directly. Content Uris first try the path that the content provider reports in its DATA column.
 * If that fails, the content is copied into a new file in the app cache directory, and that file's
 * path is returned.
 */
package com.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Uri 对应的文件路径：file:// 直接取路径；content:// 先查媒体库的路径，查不到时复制到缓存目录
     */
    public static String getPath(Context context, Uri uri) {
        // A null Uri gives null without touching the ContentResolver.
        if (uri == null) return null;
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        // A null cursor, an empty result or any exception from the query falls through to the copy
        // below.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A stored path is used only if it is non-null and this process can read the file
                // there.
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (Exception ignored) {
        }
        // Each copy gets a new cache file named after the current time in milliseconds.
        File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis());
        // If openInputStream returns null, in.read throws, and that lands in the catch below like
        // any other I/O failure.
        try (InputStream in = resolver.openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            return file.getPath();
        } catch (Exception e) {
            // The partly written file is deleted, so a failed copy leaves no cache file behind and
            // the caller gets null.
            file.delete();
            return null;
        }
    }
}
