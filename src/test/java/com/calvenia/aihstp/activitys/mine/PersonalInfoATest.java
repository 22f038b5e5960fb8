package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertTrue;

import com.calvenia.aihstp.utils.UserInfoUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** Nickname, sex, birthday, email and avatar, kept by the server and shown again after a restart. */
public class PersonalInfoATest extends AccountTestCase {

    @Test
    public void profileIsKeptAndShownAfterARestart() throws Exception {
        String mobile = newMobile();
        register(mobile, "pw123456");
        signIn(mobile, "pw123456");
        start();
        app.tap("llTabMine").await().tap("rlPreason");
        app.tap("llName").type("etContent", "小周").tap("tvRight");
        app.tap("llSex").tap("男").tap("确定");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -1);
        app.tap("llB").tap(day.get(Calendar.YEAR) + "年").tap("确定");
        app.tap("llEmile").type("etContent", "zhou@mail.cn").tap("tvRight");
        app.tap("tvRight").await();
        assertShows("修改用户信息成功");

        app.camera(picture()).tap("ivAvatar").tap("拍照").await();
        assertShows("上传头像成功");

        start(); // again, with the login kept as on a device

        app.tap("llTabMine").await().tap("rlPreason");
        assertShows("小周");
        assertShows("男");
        assertShows(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
        assertShows("zhou@mail.cn");
        // PersonalInfoA shows the avatar from the server's address of the uploaded file.
        assertTrue(UserInfoUtil.getInstance().getUserInfo().getUser().getAvatarUrl().startsWith("/files/avatar/" + server.accounts.byMobile(mobile).id));
    }
}
