/*
 * Wraps the VIP purchase list: a status code, the VipBuy items, and Attributes with a cover URL
 * and a time value that travel beside the list rather than inside any item.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import java.util.List;

public class VipBuyData {
    private int code;
    private List<VipBuy> data;
    private Attributes attributes;

    public int getCode() {
        return code;
    }

    public List<VipBuy> getData() {
        return data;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {
        private String coverUrl; //page background
        private long time; //server time, epoch ms

        public String getCoverUrl() {
            return coverUrl;
        }

        public long getTime() {
            return time;
        }
    }
}
