/*
 * Writes plain text to the system clipboard and reads back the text of the first clip item, with
 * an empty string when there is nothing to read.
 */
package com.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtil {

    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The "text" label only describes the clip and is not part of the copied text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 剪贴板中的文字，没有时为 ""
     */
    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        // Only the first item is read, and coerceToText gives text even for items that hold a URI
        // or an Intent rather than plain text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
