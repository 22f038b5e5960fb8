/*
 * One promotion row: the commodity, its order and discount ids, the amount paid and the creation
 * time. payAmount is text, so a caller must parse it before doing any arithmetic.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

public class PromotionRecord {
    private String commodityName;
    private String orderId;
    private String discountId;
    private String payAmount; //分, as text
    private long createDate;

    public String getCommodityName() {
        return commodityName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDiscountId() {
        return discountId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public long getCreateDate() {
        return createDate;
    }
}
