package com.calvenia.aihstp.utils;

import com.calvenia.aihstp.AApplication;
import com.calvenia.aihstp.beans.UserInfo;
import com.common.utils.GsonUtils;
import com.common.utils.SPFUtils;

/**
 * The logged-in user, kept as JSON in the app's preferences so that the login survives a restart.
 * No stored user means logged out.
 */
public class UserInfoUtil {

    private static final String KEY = "userInfo";

    private static UserInfoUtil instance;

    public static UserInfoUtil getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtil.class) {
                if (instance == null) {
                    instance = new UserInfoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The stored user, read afresh on every call; null when logged out.
     */
    public UserInfo getUserInfo() {
        String json = (String) SPFUtils.get(AApplication.getInstance(), KEY, "");
        if ("".equals(json)) {
            return null;
        }
        try {
            return GsonUtils.parseJSON(json, UserInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        setUserInfo(GsonUtils.toJSON(userInfo));
    }

    /**
     * Stores the user as JSON; "" logs out.
     */
    public void setUserInfo(String userInfoJson) {
        SPFUtils.put(AApplication.getInstance(), KEY, userInfoJson);
    }
}
