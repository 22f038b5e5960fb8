package com.calvenia.aihstp.beans;

/**
 * Pairs a money amount with a diamond count. Both are longs set in the constructor and changeable
 * through setters.
 */
public class DiamondType {

    public DiamondType(long money, long diamondNum) {
        this.money = money;
        this.diamondNum = diamondNum;
    }

    private long money;

    private long diamondNum;

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(long diamondNum) {
        this.diamondNum = diamondNum;
    }
}
