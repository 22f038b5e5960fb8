/*
 * Holds one order's detail, meaning the Order itself plus the Book and Audio lists sent with it;
 * the class only reads its fields.
 */
package com.calvenia.aihstp.activitys.vipbuy.bean;

import com.calvenia.aihstp.beans.Book;

import java.util.List;

public class OrderDetail {
    private Order orderList; //the order itself
    private List<Book> bookList;
    private List<Audio> audioList;

    public Order getOrderList() {
        return orderList;
    }

    public List<Book> getBookList() {
        return bookList;
    }

    public List<Audio> getAudioList() {
        return audioList;
    }
}
