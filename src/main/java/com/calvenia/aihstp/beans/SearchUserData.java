/*
 * Status code plus the single User returned by the lookup.
 */
package com.calvenia.aihstp.beans;

public class SearchUserData {
    private int code;
    private User data;

    public int getCode() {
        return code;
    }

    public User getData() {
        return data;
    }
}
