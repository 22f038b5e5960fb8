package com.calvenia.aihstp.widgets.reader.utils;

public class StringUtils {

    /**
     * True for null, "" and text made only of whitespace, the full-width space included.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 半角转全角: a space becomes U+3000 and the printable ASCII characters 33 to 126 move to
     * U+FF01..U+FF5E; other characters (line breaks included) are kept.
     */
    public static String halfToFull(String str) {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == 32) {
                chars[i] = (char) 12288;
            } else if (chars[i] > 32 && chars[i] < 127) {
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        return new String(chars);
    }

    /**
     * Drops the leading whitespace and puts replacement in its place, e.g. ("　 ab", "　　")
     * gives "　　ab".
     */
    public static String trimBeforeReplace(String str, String replacement) {
        int start = 0;
        while (start < str.length() && Character.isWhitespace(str.charAt(start))) {
            start++;
        }
        return replacement + str.substring(start);
    }
}
