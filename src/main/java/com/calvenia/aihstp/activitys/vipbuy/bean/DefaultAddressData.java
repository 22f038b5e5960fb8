/*
 * Reply wrapper: a result code and the default Address, null when absent.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

public class DefaultAddressData {
    private int code;
    private Address data;

    public int getCode() {
        return code;
    }

    public Address getData() {
        return data;
    }
}
