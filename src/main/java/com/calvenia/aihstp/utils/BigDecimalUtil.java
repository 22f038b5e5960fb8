package com.calvenia.aihstp.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;

public class BigDecimalUtil {


    //除法例如 divide(a,b).toString() a/b
    public static BigDecimal divide(int a,int b){
        // Throws ArithmeticException if b is 0; the quotient is taken to 34 significant digits,
        // so 1/3 gives 0.3333…; 1/4 gives 0.25.
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal b1 = new BigDecimal(b);
        BigDecimal divide = a1.divide(b1, MathContext.DECIMAL128);
        return divide;
    }

    public static String divideToString(int a,int b,DecimalFormat df){//使用0.00不足位补0，#.##仅保留有效位
    BigDecimal a1 = new BigDecimal(a);
    BigDecimal b1 = new BigDecimal(b);
    // Division to 34 significant digits, so the DecimalFormat pattern only shapes the output; 1/8 with "0.00" prints
    // the exact 0.125 rounded by DecimalFormat's own rounding.
    BigDecimal divide = a1.divide(b1, MathContext.DECIMAL128);
        return df.format(divide);
    }

    public static String divideToString( float a, float b, DecimalFormat df){//使用0.00不足位补0，#.##仅保留有效位
        // new BigDecimal(float) keeps the float's full binary value, so 0.1f is a long expansion
        // and the quotient is taken to 34 significant digits before formatting.
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal b1 = new BigDecimal(b);
        BigDecimal divide = a1.divide(b1, MathContext.DECIMAL128);
        return df.format(divide);
    }



    public static String divideChat(int a,int b,DecimalFormat df){//使用0.00不足位补0，#.##仅保留有效位
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal b1 = new BigDecimal(b);
        // Rounds to two places before formatting, e.g. 2/3 becomes 0.67, so any b other than 0 is
        // accepted.
        BigDecimal divide = a1.divide(b1,2,BigDecimal.ROUND_HALF_UP);//保留两位小数，四舍五入
        return df.format(divide);
    }
}
