/*
 * Status code plus a bare User, without the token that UserInfo carries.
 */
package com.calvenia.aihstp.beans;

public class UserInfoData {
    private int code;
    private User data;

    public int getCode() {
        return code;
    }

    public User getData() {
        return data;
    }
}
