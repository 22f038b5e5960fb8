/*
 * Checks whether the soft keyboard looks open and hides it for a given EditText. Both go through
 * the system InputMethodManager.
 */
package com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeybordUtil {

    /**
     * 软键盘是否打开（输入法在用且窗口中有获得焦点的控件）
     */
    public static boolean isSoftInputShow(Activity activity) {
        // peekDecorView returns null while the window has no decor view yet, and does not create
        // one, so an activity that is not set up yet reports false.
        if (activity.getWindow().peekDecorView() == null) return false;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no arguments only says whether some view is working with the input
        // method, so a focused view is also required.
        return imm.isActive() && activity.getWindow().getCurrentFocus() != null;
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window the EditText is attached to; flags 0 means no
        // extra hide conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
