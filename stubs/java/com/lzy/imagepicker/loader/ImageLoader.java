/*
 * Stand-in for ImagePicker's ImageLoader (not served by any registry): the app's way to show an image in the
 * picker's grid (utils/GlideImageLoader implements it with Glide).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
