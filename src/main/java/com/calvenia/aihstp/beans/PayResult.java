package com.calvenia.aihstp.beans;

/**
 * Plain data object for a payment result, carrying an id, an order id, a name, an order type and
 * two diamond counts. These fields are read and written only through getters and setters, with no
 * logic of their own.
 */
public class PayResult {

    private String id;

    private String orderId;

    private String name;

    private int status;

    private String orderType;

    private int diamond;

    private int thisDiamond;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getThisDiamond() {
        return thisDiamond;
    }

    public void setThisDiamond(int thisDiamond) {
        this.thisDiamond = thisDiamond;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
