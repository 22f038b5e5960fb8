package com.common.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * desc: Glide加载图片简单封装
 */
public class GlideUtil {

    /**
     * 加载网络图片
     *
     * @param context   context
     * @param models    url
     * @param imageView 控件
     * @param options   设置项
     */
    public static void load(final Context context, String models, ImageView imageView, RequestOptions options) {
        // Uses the caller's context, so Glide ties this request to that context's lifecycle.
        // Callers choose caching through options.
        Glide.with(context).load(models).apply(options).into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param context   context
     * @param url       地址
     * @param imageView 图片控件
     */
    public static void displayImage(final Context context, String url, ImageView imageView) {
        // Disk caching is off, so every call fetches and decodes from the source again. Only
        // Glide's memory cache can reuse the result.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The application context ties the request to the application's lifecycle rather than to a
        // screen. It is not paused or cleared when an activity stops.
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }

    /**
     * 加载资源图片
     *
     * @param context   context
     * @param resId     drawable
     * @param imageView 图片控件
     */
    public static void displayImage(final Context context, Integer resId, ImageView imageView) {
        // Integer overload: Glide treats the value as a drawable resource id.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context.getApplicationContext()).load(resId).apply(options).into(imageView);
    }

    /**
     * 加载Uri图片
     *
     * @param context   context
     * @param uri       uri
     * @param imageView 图片控件
     */
    public static void displayImageUri(final Context context, Uri uri, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context.getApplicationContext()).load(uri).apply(options).into(imageView);
    }

    /**
     * 加载资源图片
     *
     * @param context   context
     * @param drawable  drawable
     * @param imageView 图片控件
     */
    public static void displayImageResource(final Context context, int drawable, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Boxing to Integer selects Glide's resource-id load rather than another overload.
        Glide.with(context.getApplicationContext()).load(Integer.valueOf(drawable)).apply(options).into(imageView);
    }

}
