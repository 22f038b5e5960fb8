/*
 * Login answer: a status code, a description text, and the UserInfo holding the token and the
 * user.
 */
package com.calvenia.aihstp.beans;

public class UserData {
    private int code;
    private String description;
    private UserInfo data;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public UserInfo getData() {
        return data;
    }
}
