/*
 * Status code plus a single SaleMoney payload, the same shape as SaleMonthData.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

public class SaleYearData {
    private int code;
    private SaleMoney data;

    public int getCode() {
        return code;
    }

    public SaleMoney getData() {
        return data;
    }
}
