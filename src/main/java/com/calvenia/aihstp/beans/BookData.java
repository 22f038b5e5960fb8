/*
 * Status code plus a plain Book list, with no paging wrapper.
 */
package com.calvenia.aihstp.beans;

import java.util.List;

public class BookData {
    private int code;
    private List<Book> data;

    public int getCode() {
        return code;
    }

    public List<Book> getData() {
        return data;
    }
}
