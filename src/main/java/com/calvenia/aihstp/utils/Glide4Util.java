/*
 * Wraps Glide calls that load an image from a URL or path string, or from a drawable resource id,
 * into an ImageView. Each display method builds a fresh RequestOptions with automatic disk
 * caching, and some add one drawable shown both while loading and on failure. They then start the
 * request from the application context. Only load leaves the options and the context to the
 * caller.
 */
package com.calvenia.aihstp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvenia.aihstp.R;

public class Glide4Util {

    /** * 加载图片 * @param context * @param imgPath * @param imgView * @param options */
    public static void load(Context context, String imgPath, ImageView imgView, RequestOptions options) {
        // Uses the given context as is, so the request follows that context's lifecycle; with an
        // Activity it is paused or cleared as the Activity stops or is destroyed.
        Glide.with(context).load(imgPath).apply(options).into(imgView);
    }

    /** * 显示图片--原图显示 * @param context * @param drawableId * @param imageView */
    public static void displayImageResId(Context context, int drawableId, ImageView imageView) {
// Glide 加载图片简单用法
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Passing the application context ties the request to the application's lifecycle rather
        // than to a screen's, so it is not cancelled when the calling Activity goes away.
        Glide.with(context.getApplicationContext()).load(drawableId).apply(options).into(imageView);
    }
    /** * 显示图片--原图显示 * @param context * @param path * @param imageView */
    public static void displayImage(Context context, String path, ImageView imageView) {
// Glide 加载图片简单用法
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context.getApplicationContext()).load(path).apply(options).into(imageView);
    }
    /** * 显示图片--原图显示 * @param context * @param path * @param imageView */
    public static void displayImageBook(Context context, String path, ImageView imageView) {
// Glide 加载图片简单用法
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_course_empty_banner)
                 .placeholder(R.drawable.ic_course_empty_banner)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Failure and loading show the same empty-course banner, so a bad or null path looks the
        // same as an image that is still loading.
        Glide.with(context.getApplicationContext()).load(path).apply(options).into(imageView);
    }
    /** * 显示相册图片 * @param context * @param path * @param imageView */
    public static void displayPhoto(Context context, String path, ImageView imageView) {
// Glide 加载图片简单用法
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context.getApplicationContext()).load(path).apply(options).into(imageView);
    }
    public static void displayCourseBg(Context context, String path, ImageView imageView) {
// Glide 加载图片简单用法
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_course_bg_qian)
                .placeholder(R.drawable.ic_course_bg_qian)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context.getApplicationContext()).load(path).apply(options).into(imageView);
    }

}
