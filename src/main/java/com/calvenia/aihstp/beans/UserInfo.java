package com.calvenia.aihstp.beans;

/**
 * The login answer (UserData.data), kept by UserInfoUtil while logged in. getId and getName give
 * those of user, also after setUser has replaced it.
 */
public class UserInfo {
    private String token; //sent with every request
    private User user;

    public String getToken() {
        return token;
    }

    public String getId() {
        return user.getId();
    }

    public String getName() {
        return user.getName();
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
