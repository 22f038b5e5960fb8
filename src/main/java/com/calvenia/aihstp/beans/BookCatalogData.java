/*
 * Status code plus the BookCatalog list, which is returned as stored and may be null.
 */
package com.calvenia.aihstp.beans;

import com.calvenia.aihstp.activitys.book.bean.BookCatalog;

import java.util.List;

public class BookCatalogData {
    private int code;
    private List<BookCatalog> data;

    public int getCode() {
        return code;
    }

    public List<BookCatalog> getData() {
        return data;
    }
}
