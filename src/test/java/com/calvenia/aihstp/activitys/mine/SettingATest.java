/*
 * Drives the settings screen and the screens it opens as a signed-in user. Where a screen alone
 * would not prove a result, the test checks it directly: the switch state after reopening, the
 * feedback the stub server received, and the account fields the test actions cleared.
 */
package com.calvenia.aihstp.activitys.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvenia.aihstp.MainActivity;
import com.calvenia.aihstp.R;
import com.common.widgets.SwitchButton;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import stubserver.AccountApi;

/** The message switch, checking for an update, logging out, feedback, the test actions. */
public class SettingATest extends AccountTestCase {

    @Test
    public void switchIsKeptUpdateIsOfferedAndLogoutShowsLoggedOut() throws Exception {
        signIn("13800000001", "abc123");
        start();
        // Leaving settings and opening it again shows that the switch state is kept, not just
        // toggled in the open view.
        app.tap("llTabMine").await().tap("llSet").tap("messageSwitch").back().tap("llSet");
        assertOn(SettingA.class);
        assertTrue(((SwitchButton) app.find("messageSwitch")).isChecked());
        app.tap("llCheckUpdata").await();
        assertShows("发现新版本");
        app.tap("取消").tap("tvExit").tap("退出登录").await();
        assertOn(MainActivity.class);
        app.tap("llTabMine").await();
        assertShows("登录/注册");
    }

    @Test
    public void feedbackIsSentWithTextAndImage() throws Exception {
        signIn("13800000001", "abc123");
        start();
        app.tap("llTabMine").await().tap("llSet").tap("llFeedback");
        assertOn(FeedbackA.class);
        Path picture = picture();
        // Row 0 of FeedbackA's image grid opens the picker; camera(picture) sets the file the
        // camera returns before 拍照 is tapped.
        app.row("mRecyclerView", 0);
        app.camera(picture).tap("拍照");
        // The done button's label counts chosen images out of three, so (1/3) means exactly one
        // was taken.
        app.tap("完成(1/3)").type("etContent", "阅读页希望能调节行距").type("etPhone", "13800000001").tap("tvCommit").await();
        assertShows("提交成功，感谢您的反馈");
        AccountApi.Feedback sent = server.accounts.feedback.get(server.accounts.feedback.size() - 1);
        assertEquals("阅读页希望能调节行距", sent.content);
        assertEquals(1, sent.files.size());
        // The newest feedback on the server must carry the picture's bytes unchanged.
        assertArrayEquals(Files.readAllBytes(picture), sent.files.get(0));
    }

    @Test
    public void removeVipAndCoursesAreAnsweredByTheServer() throws Exception {
        String mobile = newMobile();
        register(mobile, "pw123456");
        signIn(mobile, "pw123456");
        AccountApi.Account account = server.accounts.byMobile(mobile);
        // Gives the account one day of VIP (86400000 ms) and one bought course directly on the
        // server, so that their removal can be asserted.
        account.vipExpiredDate = System.currentTimeMillis() + 86400000L;
        account.bought.add("c1-3");
        start();
        // Both rows sit in the test block that SettingA hides; their taps go through the screen's own handler.
        app.tap("llTabMine").await().tap("llSet");
        app.top().findViewById(R.id.rlRemoveVip).performClick();
        app.await();
        assertShows("移除会员成功");
        assertEquals(0, account.vipExpiredDate);
        app.tap("llSet");
        app.top().findViewById(R.id.rlRemoveCatalog).performClick();
        app.await();
        assertShows("移除课程成功");
        assertTrue(account.bought.isEmpty());
    }
}
