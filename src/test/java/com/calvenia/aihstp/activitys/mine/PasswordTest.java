/*
 * Each test registers a fresh number on the stub server and drives the login screens to reset or
 * change its password, taking the verification code from codeSentTo. Each test ends by checking
 * which password the server now accepts, or which error it reports.
 */
package com.calvenia.aihstp.activitys.mine;

import com.calvenia.aihstp.MainActivity;

import org.junit.Test;

/** Reset a forgotten password (PasswordForgetA, PasswordForgetEditA); change it (PasswordChangeA). */
public class PasswordTest extends AccountTestCase {

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        String mobile = newMobile();
        register(mobile, "oldpw123");
        start();
        app.tap("llTabMine").await().tap("rlPreason").tap("tvAccountLogin").tap("tvForgerPassword");
        assertOn(PasswordForgetA.class);
        app.type("etPhone", mobile).tap("tvCode").await();
        // tvCode is awaited first so the server has stored a code for this number before
        // codeSentTo reads it.
        app.type("etCode", codeSentTo(mobile)).tap("tvNext");
        assertOn(PasswordForgetEditA.class);
        app.type("etPassword", "newpw123").type("etPasswordOnce", "newpw123").tap("tvSure").await();
        assertOn(LoginA.class);
        assertShows("设置新密码成功,返回登录！");
        app.type("etAccount", mobile).type("etPassword", "newpw123").tap("tvLogin").await();
        assertShows("账号：" + mobile);
    }

    @Test
    public void forgottenPasswordIsNotResetWithAWrongCode() throws Exception {
        String mobile = newMobile();
        register(mobile, "oldpw123");
        start();
        app.tap("llTabMine").await().tap("rlPreason").tap("tvAccountLogin").tap("tvForgerPassword");
        app.type("etPhone", mobile).tap("tvCode").await();
        // Picks a code that differs from the real one: if the sent code happens to be 000000,
        // 111111 is typed instead.
        app.type("etCode", codeSentTo(mobile).equals("000000") ? "111111" : "000000").tap("tvNext");
        app.type("etPassword", "newpw123").type("etPasswordOnce", "newpw123").tap("tvSure").await();
        // tvNext still moves on with the wrong code; the code is only rejected when the new
        // password is submitted, so the screen stays on PasswordForgetEditA and shows the server's
        // error.
        assertOn(PasswordForgetEditA.class);
        assertShows("验证码错误或已失效");
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        String mobile = newMobile();
        register(mobile, "oldpw123");
        signIn(mobile, "oldpw123");
        start();
        app.tap("llTabMine").await().tap("llSet").tap("llChangePassword");
        assertOn(PasswordChangeA.class);
        app.type("etTel", mobile).tap("tvCode").await();
        app.type("etCode", codeSentTo(mobile)).type("etPassword", "newpw456").type("etPasswordOnce", "newpw456");
        app.tap("tvSure").await();
        // The change ends back on MainActivity, and the next steps log in again from Mine with
        // each password in turn.
        assertOn(MainActivity.class);
        app.tap("llTabMine").await().tap("rlPreason").tap("tvAccountLogin");
        app.type("etAccount", mobile).type("etPassword", "oldpw123").tap("tvLogin").await();
        assertShows("账号或密码错误");
        // The account typed earlier is still in its field after back(), so only the password is
        // typed again.
        app.back().type("etPassword", "newpw456").tap("tvLogin").await();
        assertShows("账号：" + mobile);
    }
}
