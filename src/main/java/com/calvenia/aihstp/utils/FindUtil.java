package com.calvenia.aihstp.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours the searched words in a text.
 */
public class FindUtil {

    /**
     * Colours every occurrence of each word of key (words are separated by blanks).
     */
    public static CharSequence findSearch(int color, String text, String key) {
        if (TextUtils.isEmpty(text) || key == null) {
            return text;
        }
        SpannableString s = new SpannableString(text);
        for (String word : key.trim().split("\\s+")) {
            mark(s, text, word, color);
        }
        return s;
    }

    /**
     * Colours every occurrence of the whole key, the text that the reader looks for in a section.
     */
    public static CharSequence findSearchTwo(int color, String text, String key) {
        if (TextUtils.isEmpty(text) || key == null) {
            return text;
        }
        SpannableString s = new SpannableString(text);
        mark(s, text, key, color);
        return s;
    }

    private static void mark(SpannableString s, String text, String word, int color) {
        if (word.isEmpty()) {
            return;
        }
        int start = text.indexOf(word);
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(word, start + word.length());
        }
    }
}
