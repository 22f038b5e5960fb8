/*
 * Reports the display cutout and top insets of a window through one shared instance. cutout yields
 * null before Android 9 or while the decor view has no root insets, so until the window is shown
 * isNotchScreen is false and getNotchHeight falls back to the status bar height.
 */
package com.common.lib.notchtools;

import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

/**
 * 刘海屏工具（Android 9 以上按系统的 DisplayCutout 判断）
 */
public class NotchTools {

    private static final NotchTools FULL_SCREEN_TOOLS = new NotchTools();

    public static NotchTools getFullScreenTools() {
        return FULL_SCREEN_TOOLS;
    }

    private DisplayCutout cutout(Window window) {
        // DisplayCutout and getDisplayCutout exist only from API 28 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null;
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    /**
     * 是否刘海屏，窗口显示之后才能判断
     */
    public boolean isNotchScreen(Window window) {
        return cutout(window) != null;
    }

    /**
     * 刘海高度（顶部安全区），不是刘海屏时为状态栏高度
     */
    public int getNotchHeight(Window window) {
        DisplayCutout cutout = cutout(window);
        // Takes the larger of the two, e.g. a 80 px safe inset against a 72 px status bar gives
        // 80.
        return cutout == null ? getStatusHeight(window) : Math.max(cutout.getSafeInsetTop(), getStatusHeight(window));
    }

    /**
     * 状态栏高度
     */
    public int getStatusHeight(Window window) {
        Resources resources = window.getContext().getResources();
        // The platform dimension is looked up by name; an id of 0 means not found and gives a
        // height of 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
