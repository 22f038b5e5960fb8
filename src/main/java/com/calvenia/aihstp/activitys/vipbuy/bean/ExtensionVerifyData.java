/*
 * Reply to a discount-code check: a result code, the server's description, and the discounted
 * price in fen.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

public class ExtensionVerifyData {
    private int code;
    private String description;
    private ExtensionVerify data;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public ExtensionVerify getData() {
        return data;
    }

    public static class ExtensionVerify {
        private long extPrice; //price after the discount code, 分

        public long getExtPrice() {
            return extPrice;
        }
    }
}
