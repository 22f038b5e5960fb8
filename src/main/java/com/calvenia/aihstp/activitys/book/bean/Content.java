/*
 * Holds a list of text strings in contents, with a getter and a setter.
 */
package com.calvenia.aihstp.activitys.book.bean;

import java.util.List;

public class Content {
    private List<String> contents;

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
