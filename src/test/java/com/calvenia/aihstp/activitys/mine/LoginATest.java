package com.calvenia.aihstp.activitys.mine;

import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.beans.UserInfo;
import com.calvenia.aihstp.utils.UserInfoUtil;

import org.junit.Test;

/** Log in or register by SMS code, by account and password, or by WeChat; the screen that asked goes on. */
public class LoginATest extends AccountTestCase {

    @Test
    public void smsCodeRegistersAndTheMessagesTabGoesOn() throws Exception {
        start();
        app.tap("llTabMessage");
        assertOn(LoginA.class);
        app.tap("ivWXLogin");
        assertShows("您没有安装微信");
        app.tap("tvTelCode").row("mListView", 1);
        assertShows("+852");
        String mobile = newMobile();
        app.type("etTel", mobile).tap("tvCode").await();
        app.type("etCode", codeSentTo(mobile)).tap("tvLogin").await();
        assertOn(MainActivity.class);
        assertShows("#tvMessageType");
        app.tap("llTabMine").await();
        assertShows("账号：" + mobile);
    }

    /** A code asked for just before the screen turns (recreated) arrives without crashing the app. */
    @Test
    public void codeArrivingAfterTheScreenTurnedDoesNotCrash() throws Exception {
        start();
        app.tap("llTabMine").await().tap("rlPreason");
        app.type("etTel", newMobile());
        app.top().recreate();
        app.tap("tvCode").await();
        assertOn(LoginA.class);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersWords() throws Exception {
        start();
        app.tap("llTabMine").await().tap("rlPreason").tap("tvAccountLogin");
        app.type("etAccount", "13800000001").type("etPassword", "wrong1").tap("tvLogin").await();
        assertShows("账号或密码错误");
        app.back().type("etPassword", "abc123").tap("tvLogin").await();
        assertShows("账号：13800000001");
    }

    /** A call with a token that no longer holds is answered 10, and the screen routes to LoginA. */
    @Test
    public void staleTokenRoutesMineToLogin() throws Exception {
        signIn("13800000001", "abc123");
        UserInfo stale = UserInfoUtil.getInstance().getUserInfo();
        signIn("13800000001", "abc123");
        UserInfoUtil.getInstance().setUserInfo(stale);
        start();
        app.tap("llTabMine").await();
        assertOn(LoginA.class);
        assertShows("登录已过期，请重新登录");
    }
}
