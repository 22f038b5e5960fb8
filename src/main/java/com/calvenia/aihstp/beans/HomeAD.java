package com.calvenia.aihstp.beans;

public class HomeAD {
    private String type; //"BOOK" opens the course packages
    private String coverUrl;
    private boolean df; //local: the built-in banner shown when there is no ad

    public String getType() {
        return type;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isDf() {
        return df;
    }

    public void setDf(boolean df) {
        this.df = df;
    }
}
