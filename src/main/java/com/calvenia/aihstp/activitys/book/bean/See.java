/*
 * Plain bean for one reading-history row, with an empty constructor and one that sets every field
 * in declaration order.
 */
package com.calvenia.aihstp.activitys.book.bean;

/**
 * One reading-history row (table SEE): the last section read in a book. catalogid is the key, so
 * reading a section again replaces its row.
 */
public class See {
    private String catalogid;//目录id
    private String catalogName;//目录名
    private String bookId;//书籍id
    private String bookName;//书籍名
    private String bookAuthor;//书籍作者
    private String bookImage;//书籍封面
    private String content;//阅读位置的文字

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public See() {
    }

    /**
     * All seven arguments are Strings in field order, so arguments passed in another order still
     * compile but land in the wrong fields.
     */
    public See(String catalogid, String catalogName, String bookId, String bookName, String bookAuthor,
               String bookImage, String content) {
        this.catalogid = catalogid;
        this.catalogName = catalogName;
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookAuthor = bookAuthor;
        this.bookImage = bookImage;
        this.content = content;
    }

    public String getCatalogid() {
        return catalogid;
    }

    public void setCatalogid(String catalogid) {
        this.catalogid = catalogid;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
