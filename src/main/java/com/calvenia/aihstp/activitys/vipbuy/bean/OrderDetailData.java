/*
 * Wraps the order-detail answer: a status code, the OrderDetail payload, and Attributes, which
 * carry a time value that sits beside the order rather than inside it.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

public class OrderDetailData {
    private int code;
    private OrderDetail data;
    private Attributes attributes;

    public int getCode() {
        return code;
    }

    public OrderDetail getData() {
        return data;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        private long time; //server time, epoch ms

        public long getTime() {
            return time;
        }
    }
}
