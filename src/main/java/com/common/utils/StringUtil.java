/*
 * Static, stateless helpers that mask, trim, cut and split strings for display, mostly by matching
 * a suffix or the first occurrence of a flag.
 */
package com.common.utils;

import android.util.Log;

/**
 * 描述：String操作帮助类
 */
public class StringUtil {
    /**
     * Masks only 11-character strings; null, empty or other lengths come back unchanged. Indices
     * start to end inclusive become '*'; e.g. (3, 6, "13812345678") gives "138****5678".
     */
    public static String phone(int start, int end, String phone) {
        if (phone == null || "".equals(phone)) {
            return phone;
        } else {
            if (phone.length() != 11) {
                return phone;
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
                    if (i >= start && i <= end) {
                        sb.append('*');
                    } else {
                        sb.append(c);
                    }
                }
                return sb.toString();
            }
        }
    }

    /**
     * 判断字符串
     * @param s 字符串
     * @param idcode 判断字符串 ","
     * @return
     */
    public static boolean strIsEndsWith(String s ,String idcode){
        // Gives the same result as s.endsWith(idcode); an empty idcode gives true.
        if (s.endsWith(idcode)){
            return true ;
        }else {
            return false ;
        }
    }

    public static String substring(String s ,String idcode){
        // Drops the last character whatever it is; an empty s throws
        // StringIndexOutOfBoundsException.
        return s.substring(0,s.length()-1) ;
    }

    /**
     * 截取城市X市 为X
     * @param city
     * @return
     */
    public static String substringCity(String city){
        // Removes only one trailing 市 or 省; e.g. "广东省" becomes "广东".
        if (city.endsWith("市") || city.endsWith("省")){
            city = city.substring(0,city.length()-1);
        }
        return city ;
    }

    /**
     * 获取金额
     * @param money
     * @return
     */
    public static String getMoneyString(String money){

        if (money.contains(".")){
            String sub =  money.substring(money.indexOf(".")+1,money.length());
            Log.e("ss",sub);

            // Keeps the fraction when any digit 1-9 follows the first dot, otherwise cuts at the
            // dot; e.g. "12.00" and "12." give "12", while "12.50" stays.
            if (sub.contains("1")|| sub.contains("2")|| sub.contains("3")|| sub.contains("4")|| sub.contains("5")|| sub.contains("6")|| sub.contains("7")|| sub.contains("8")|| sub.contains("9") ){

            }else {
                Log.e("ss1",money.substring(0,money.indexOf(".")));
                money = money.substring(0,money.indexOf("."));
            }
        }

        return money ;
    }

    /**
     * 通过标志取标之前的值
     * @param s 需要截取的字符串
     * @param flag 标志
     * @return
     */
    public static String getStringLast(String s,String flag){

        // Keeps the text before the first flag, and returns s unchanged when the flag is absent;
        // e.g. ("a,b,c", ",") gives "a".
        if (s.contains(flag)) {
            s = s.substring(0,s.indexOf(flag));
        }

        return s ;
    }

    /**
     * 通过标志取标之后的值
     * @param s
     * @param flag
     * @return
     */
    public static String getStringNext(String s,String flag){
        // Returns s unchanged when the flag is absent.
        if (s.contains(flag)){
            String first = s.substring(0,s.indexOf(flag));

            // Skips the whole flag after the text before flag. For example, ("a,b,c", ",")
            // gives "b,c".
            s = s.substring(first.length()+flag.length(),s.length());

           return s;
        }
        return s;
    }

    /**
     * 字符串拆分为数组
     *
     * @param str
     * @param key
     * @return
     */
    public static String[] splitString(String str,String key){
        // key is a regular expression, so "." or "|" must be escaped, and trailing empty pieces
        // are dropped; e.g. ("a,b,,", ",") gives [a, b].
        String[] strs = str.split(key);
        return strs ;
    }
}
