/*
 * Wraps a paged order answer: a status code, then an OrderInfo whose rows hold the Order list;
 * nothing in these classes sets a field.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import java.util.List;

public class OrderData {
    private int code;
    private OrderInfo data;

    public int getCode() {
        return code;
    }

    public OrderInfo getData() {
        return data;
    }

    public static class OrderInfo {
        private List<Order> rows;

        public List<Order> getRows() {
            return rows;
        }
    }
}
