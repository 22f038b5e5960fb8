/*
 * Validates phone numbers and passwords with precompiled anchored regexes, and treats null input
 * as invalid.
 */
package com.common.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class RegexUtils {

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE_86 = Pattern.compile("^1[3-9]\\d{9}$");
    /** 其他地区号码：6 到 15 位数字（不含区号） */
    private static final Pattern MOBILE_OTHER = Pattern.compile("^\\d{6,15}$");
    /** 密码：6-16 位，只含字母和数字，且两者都有 */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");

    /**
     * @param strictFor86 区号为 86 时为 true，按大陆手机号校验；否则只校验位数
     */
    public static boolean isMobilePhoneNumber(String phone, boolean strictFor86) {
        if (phone == null) return false;
        // matches() tests the whole string, so extra characters before or after a valid number
        // make it fail.
        return (strictFor86 ? MOBILE_86 : MOBILE_OTHER).matcher(phone).matches();
    }

    /**
     * 密码须为6-16位字母和数字组合
     */
    public static boolean isPassWordHYY(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
