package com.calvenia.aihstp.activitys.book.bean;

public class Section {
    private String type; //"ANNOTATION" for a note line
    private String content;
    private int copy; //1: the text may be selected and copied

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCopy() {
        return copy;
    }

    public void setCopy(int copy) {
        this.copy = copy;
    }
}
