/*
 * Checks that a login stored through UserInfoUtil comes back with the same token and account, and
 * that storing "" clears it.
 */
package com.calvenia.aihstp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.calvenia.aihstp.beans.UserInfo;
import com.common.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoUtilTest {

    /** LoginA stores the login answer; it is read back from the store until SettingA's logout stores "". */
    @Test
    public void keepsLoginUntilLoggedOut() {
        UserInfo login = GsonUtils.parseJSON("{\"token\":\"t-5\",\"user\":{\"id\":\"5\",\"account\":\"13800000000\"}}", UserInfo.class);
        UserInfoUtil.getInstance().setUserInfo(login);

        UserInfo kept = UserInfoUtil.getInstance().getUserInfo();
        // assertNotSame shows that getUserInfo builds a new object rather than handing back the
        // instance that was passed in.
        assertNotSame(login, kept);
        assertEquals("t-5", kept.getToken());
        assertEquals("13800000000", kept.getUser().getAccount());

        UserInfoUtil.getInstance().setUserInfo("");
        assertNull(UserInfoUtil.getInstance().getUserInfo());
    }
}
