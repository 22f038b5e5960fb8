/*
 * Configures Glide for the whole app through the annotated module: the image disk cache lives in
 * aihstp/cache/glide under external storage, and no extra components are registered.
 */
package com.calvenia.aihstp.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

@GlideModule
public class GlideCache extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The disk cache limit set below is 100*1000*1000 bytes, that is 100 MB or about 95.4 MiB,
        // and the directory is created first so the cache has somewhere to write.
        String downloadDirectoryPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/aihstp/cache/glide";
        File cacheDirectory = new File(downloadDirectoryPath);
//创建缓存目录
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
/*设置磁盘缓存大小*/
        builder.setDiskCache(new DiskLruCacheFactory(downloadDirectoryPath, 100*1000*1000));
    }
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
