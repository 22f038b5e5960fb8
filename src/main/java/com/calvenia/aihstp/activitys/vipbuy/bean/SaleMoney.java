/*
 * Holds four int sale figures with getters and setters and no logic.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

public class SaleMoney {
    private int sale;
    private int sale1;
    private int sale2;
    private int total;

    public int getSaleTotal() {
        return sale;
    }

    public void setSaleTotal(int sale) {
        this.sale = sale;
    }

    public int getSaleOneTotal() {
        return sale1;
    }

    public void setSaleOneTotal(int sale1) {
        this.sale1 = sale1;
    }

    public int getSaleTwoTotal() {
        return sale2;
    }

    public void setSaleTwoTotal(int sale2) {
        this.sale2 = sale2;
    }

    /**
     * getSale and setSale use the total field, while getSaleTotal and setSaleTotal use sale.
     */
    public int getSale() {
        return total;
    }

    public void setSale(int total) {
        this.total = total;
    }
}
