/*
 * Stores and reads response strings, one UTF-8 file per key under files/okgo_cache, named by the
 * MD5 hex of the key. Both methods are synchronized on the class, so within the process a read
 * never overlaps a write.
 */
package com.common.lib.okgo.cache;

import android.content.Context;

import com.common.lib.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okio.ByteString;

/**
 * 按 cacheKey 保存最近一次成功的响应内容，每个 key 一个文件，放在 files/okgo_cache 下，重启后仍在。
 */
public class CacheManager {

    private static File file(String key) {
        Context context = OkGo.getInstance().getContext();
        // Without init or without a key, get returns null and put does nothing.
        if (context == null || key == null) return null;
        return new File(new File(context.getFilesDir(), "okgo_cache"), ByteString.encodeUtf8(key).md5().hex());
    }

    public static synchronized String get(String key) {
        File file = file(key);
        if (file == null || !file.isFile()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized void put(String key, String body) {
        File file = file(key);
        if (file == null || body == null) return;
        file.getParentFile().mkdirs();
        // Writing a temp file and then renaming it keeps a failed write from leaving a partial
        // cache file; on failure the temp is deleted and the old entry stays.
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            tmp.delete();
            return;
        }
        tmp.renameTo(file);
    }
}
