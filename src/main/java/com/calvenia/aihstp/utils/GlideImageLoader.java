/*
 * Lets the image picker library draw its thumbnails and previews with Glide, loading each content
 * Uri through the application context with disk caching off, so picked images are not copied into
 * Glide's disk cache.
 */
package com.calvenia.aihstp.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height) {
        // Glide 加载图片简单用法

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(activity.getApplicationContext()).load(uri).apply(options).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
