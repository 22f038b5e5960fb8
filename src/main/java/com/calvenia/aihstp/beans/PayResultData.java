/*
 * Status code plus a single PayResult payload.
 */
package com.calvenia.aihstp.beans;

public class PayResultData {
    private int code;
    private PayResult data;

    public int getCode() {
        return code;
    }

    public PayResult getData() {
        return data;
    }
}
