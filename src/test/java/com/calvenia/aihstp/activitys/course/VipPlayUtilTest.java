package com.calvenia.aihstp.activitys.course;

import static org.junit.Assert.assertTrue;

import com.calvenia.aihstp.activitys.mine.LoginA;
import com.calvenia.aihstp.activitys.mine.MemberRechargeA;
import com.calvenia.aihstp.launch.AppTestCase;

import org.junit.Test;

/** The content gate. Free plays; login-only asks a logged-out user to log in; VIP or paid asks to recharge or buy. */
public class VipPlayUtilTest extends AppTestCase {

    @Test
    public void loginOnlyLessonAsksToLogInThenPlays() throws Exception {
        start();
        app.tap("更多").await();
        app.row("mRecyclerView", 0).await();
        app.tap("第2课 进阶：常用穴位");
        app.tap("第1节 足三里").await();
        assertOn(LoginA.class);
        app.tap("tvAccountLogin").type("etAccount", "13800000001").type("etPassword", "abc123");
        app.tap("tvLogin").await();
        assertOn(CourseDetailA.class);
        app.tap("第2课 进阶：常用穴位");
        app.tap("第1节 足三里").await();
        assertOn(CourseReadA.class);
        assertShows("足三里在小腿外侧，膝下三寸。");
        assertTrue(app.service().mMediaPlayerHelper.isPlaying());
    }

    @Test
    public void serverAnswersCode11WhenVipHasEndedSinceTheLogin() throws Exception {
        String mobile = signUp().mobile;
        server.accounts.byMobile(mobile).vipExpiredDate = System.currentTimeMillis() + 86400000L;
        start();
        app.tap("llTabMine").await().tap("llTabHome");
        // The app still holds the VIP it read at its start; the server no longer grants it.
        server.accounts.byMobile(mobile).vipExpiredDate = 0;
        app.tap("更多").await();
        app.row("mRecyclerView", 1).await();
        app.tap("第2课 夏季：长养之时");
        app.tap("第1节 夏季饮食").await();
        assertOn(CourseReadA.class);
        assertShows("会员课程，请先充值有声课程会员或购买课程！");
        app.tap("充值会员").await();
        assertOn(MemberRechargeA.class);
    }
}
