package com.calvenia.aihstp.beans;

public class DiamondRecorder {
    private long number; //diamonds added or spent
    private long diamond; //balance after
    private long price; //分
    private long createDate;
    private String diamondType; //CHARGE, BUYAUDIO or BUYVIP
    private String type; //ADD or another

    public long getNumber() {
        return number;
    }

    public long getDiamond() {
        return diamond;
    }

    public long getPrice() {
        return price;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getDiamondType() {
        return diamondType;
    }

    public String getType() {
        return type;
    }
}
