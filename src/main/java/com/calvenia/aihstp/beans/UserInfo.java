package com.calvenia.aihstp.beans;

/**
 * The login answer (UserData.data), kept by UserInfoUtil while logged in. id and name are
 * those of user; callers read them here and through getUser().
 */
public class UserInfo {
    private String token; //sent with every request
    private String id;
    private String name;
    private User user;

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
