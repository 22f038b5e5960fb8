/*
 * Static helpers that change how an EditText shows or accepts input: password masking, cursor
 * position, focusability and an upper-case display. The two helpers that call
 * setTransformationMethod replace any earlier transformation, so whichever is called last decides
 * how the text is shown.
 */
package com.common.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ReplacementTransformationMethod;
import android.widget.EditText;

/**
 * 输入框工具
 */
public class EditTextUtil {

    /**
     * 密码明文显示（show 为 true）或隐藏
     */
    public static void setPasswordShow(EditText editText, boolean show) {
        // HideReturnsTransformationMethod shows every character as typed, while
        // PasswordTransformationMethod masks them.
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /**
     * 光标移到末尾
     */
    public static void setSelection(EditText editText) {
        // The selection index is the text length, so the cursor lands after the last character, or
        // at 0 for empty text.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 不可输入
     */
    public static void setFocusableFalse(EditText editText) {
        // Both flags are cleared so the view cannot take focus either by key navigation or by
        // touch.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * 小写字母显示为大写（只改显示，getText() 仍是输入的内容）
     */
    public static void setTransformationMethod(EditText editText) {
        // ReplacementTransformationMethod swaps each character found in getOriginal for the
        // character at the same index in getReplacement, so "q" at index 16 shows as "Q"; digits
        // and all other characters are shown unchanged.
        editText.setTransformationMethod(new ReplacementTransformationMethod() {
            // The arrays are built once per transformation instance, so each call returns the same
            // array.
            private final char[] lower = "abcdefghijklmnopqrstuvwxyz".toCharArray();
            private final char[] upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

            @Override
            protected char[] getOriginal() {
                return lower;
            }

            @Override
            protected char[] getReplacement() {
                return upper;
            }
        });
    }
}
