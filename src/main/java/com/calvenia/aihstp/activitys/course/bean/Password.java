/*
 * Holds one stored ciphertext value with the ids of its password record, book and catalog entry,
 * as a plain mutable bean with no checks.
 */
package com.calvenia.aihstp.activitys.course.bean;

public class Password {
    private String passwordID;//密码文件ID

    private String bookId;//书ID

    private String catalogId;//该文件的目录ID

    /**
     * Starts as "" only with the no-arg constructor; the four-argument constructor stores whatever
     * it receives, null included.
     */
    private String password = "";//该文件的密文

    public Password() {
    }

    /**
     * All four arguments are Strings in the order passwordID, bookId, catalogId, password, so
     * swapped arguments still compile.
     */
    public Password(String passwordID, String bookId, String catalogId, String password) {
        this.passwordID = passwordID;
        this.bookId = bookId;
        this.catalogId = catalogId;
        this.password = password;
    }

    public String getPasswordID() {
        return passwordID;
    }

    public void setPasswordID(String passwordID) {
        this.passwordID = passwordID;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
