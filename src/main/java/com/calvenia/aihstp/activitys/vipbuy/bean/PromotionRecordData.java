/*
 * Wraps a paged list of PromotionRecord rows under a status code; getData and getRows return null
 * when their field was never filled, since no defaults are set.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import java.util.List;

public class PromotionRecordData {
    private int code;
    private PromotionRecordInfo data;

    public int getCode() {
        return code;
    }

    public PromotionRecordInfo getData() {
        return data;
    }

    public static class PromotionRecordInfo {
        private List<PromotionRecord> rows;

        public List<PromotionRecord> getRows() {
            return rows;
        }
    }
}
