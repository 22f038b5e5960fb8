/*
 * Makes an activity's content draw under the status bar and sets whether the status bar icons are
 * dark or light. translucent sets the layout flags and the bar color. The two mode methods only
 * toggle the light-status-bar flag, and keep every other system UI flag as it was.
 */
package com.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：沉浸式（内容延伸到状态栏下）和状态栏图标深浅色
 */
public class QMUIStatusBarHelper {

    /**
     * ARGB color int used as the status bar color below 6.0 when the caller gives none.
     */
    private static final int STATUSBAR_COLOR_ON_5X = 0x40000000;

    /**
     * 沉浸式状态栏，5.x 上状态栏不能用深色图标，用半透明黑色衬底
     */
    public static void translucent(Activity activity) {
        translucent(activity, STATUSBAR_COLOR_ON_5X);
    }

    /**
     * 沉浸式状态栏，colorOn5x 是 5.x 上状态栏的颜色，6.0 以上状态栏透明
     */
    public static void translucent(Activity activity, int colorOn5x) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content lay out under the status bar, and LAYOUT_STABLE keeps
        // the reported insets the same when bars show or hide; existing flags are kept by OR-ing.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The translucent-status flag is cleared and the draws-system-bar-backgrounds flag is set,
        // because setStatusBarColor only takes effect under those window flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // From 6.0 the bar is fully transparent, since dark icons can be shown over light content;
        // below that colorOn5x is used.
        window.setStatusBarColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Color.TRANSPARENT : colorOn5x);
    }

    /**
     * 状态栏图标和文字用深色（适合浅色背景），6.0 以下不支持时返回 false
     */
    public static boolean setStatusBarLightMode(Activity activity) {
        // Below 6.0 the flag is not applied and the caller learns this from the false result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /**
     * 状态栏图标和文字用白色（适合深色背景）
     */
    public static boolean setStatusBarDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        View decorView = activity.getWindow().getDecorView();
        // AND-ing with the inverted flag clears only the light-status-bar bit, which brings back
        // the default light icons.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
