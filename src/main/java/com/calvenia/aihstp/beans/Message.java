/*
 * One message with a title, a body and a creation time, all read-only and filled from outside.
 */
package com.calvenia.aihstp.beans;

public class Message {
    private String title;
    private String content;
    private long createDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }
}
