/*
 * Drives MainActivity end to end through the shared app driver, tapping views by id name or
 * visible text and pausing with await() before each check of the screen text or the top activity.
 * Tests needing a user either sign in before start() or go through LoginA with logIn(). The update
 * test makes its own driver and also reads the downloaded file from the stub server's data
 * directory.
 */
package com.calvenia.aihstp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.core.content.ContextCompat;

import com.calvenia.aihstp.activitys.course.CourseReadA;
import com.calvenia.aihstp.activitys.mine.LoginA;
import com.calvenia.aihstp.launch.AppDriver;
import com.calvenia.aihstp.launch.AppTestCase;
import com.calvenia.aihstp.tab.TabHomeF;
import com.calvenia.aihstp.widgets.ShareDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The bottom tabs, the play button, sharing the app link, the update offer. */
public class MainActivityTest extends AppTestCase {

    @Test
    public void tabsMessagesAskForLoginAndBackTwiceExits() throws Exception {
        start();
        // Logged out, the Mine tab shows the login/register prompt, while the Messages tab goes
        // straight to LoginA.
        app.tap("llTabMine").await();
        assertShows("登录/注册");
        app.tap("llTabMessage");
        assertOn(LoginA.class);
        logIn();
        assertOn(MainActivity.class);
        assertShows("欢迎使用");
        app.back();
        // The first back only shows the exit hint. The second one finishes the screen, so no
        // activity is left on top.
        assertShows("再按一次退出程序");
        app.back();
        assertNull(app.top());
    }

    /** Recreated (e.g. on rotation), the main screen shows one home tab, not a new one under the old Mine tab. */
    @Test
    public void recreatedScreenShowsOneHomeTabAlone() throws Exception {
        start();
        app.tap("llTabMine").await();
        // Recreating the activity stands for a configuration change. Exactly one TabHomeF must
        // come back, and the Mine tab must not stay over it.
        app.top().recreate();
        app.await();
        assertEquals(1, ((MainActivity) app.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabHomeF).count());
        assertFalse("the Mine tab still shows over the home tab", app.screen().contains("登录/注册"));
    }

    @Test
    public void playButtonOpensTheLessonTheServiceHolds() throws Exception {
        signIn("13800000001", "abc123");
        start();
        app.row("mYSKCRecyclerView", 0).await();
        app.tap("第1课 基础：认识经络").await().tap("第1节 经络是什么").await();
        // Backs out at most five times until MainActivity is on top. The bound keeps a stuck back
        // stack from looping forever and leaves the failure to the assertions below.
        for (int i = 0; i < 5 && !(app.top() instanceof MainActivity); i++) {
            app.back().await();
        }
        // The lesson the service last played is read before play is pressed. The play tab must
        // open CourseReadA with that same id as its catalogId extra.
        String lesson = app.service().getCatalogId();
        app.tap("ivTabPlay").await();
        assertOn(CourseReadA.class);
        assertFalse(lesson.isEmpty());
        assertEquals(lesson, app.top().getIntent().getStringExtra("catalogId"));
    }

    @Test
    public void shareAfterLoginShowsWhatTheWeChatSdkAnswers() throws Exception {
        start();
        app.tap("llTabShare");
        assertOn(LoginA.class);
        logIn();
        app.tap("微信好友");
        assertShows("您还未安装微信客户端");
        // After the share target is tapped, the latest dialog must not be a ShareDialog that is
        // still showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newerVersionIsOfferedAndItsFileDownloads() throws Exception {
        app = new AppDriver().start().await();
        assertShows("发现新版本");
        app.tap("升级");
        // Polls up to 100 await rounds for the download-success text, since the download runs in
        // the background.
        for (int i = 0; i < 100 && !app.screen().contains("下载成功!"); i++) {
            app.await();
        }
        assertShows("下载成功!");
        File apk = new File(ContextCompat.getExternalFilesDirs(app.top(), "apk")[0], "aihstp-76.apk");
        // The file saved under the app's external apk directory must match the server's file byte
        // for byte.
        assertArrayEquals(Files.readAllBytes(new File(server.dataDir, "www/files/app/aihstp-76.apk").toPath()),
                Files.readAllBytes(apk.toPath()));
    }

    private void logIn() throws Exception {
        // Switches LoginA to its account/password form before typing the credentials.
        app.tap("tvAccountLogin").type("etAccount", "13800000001").type("etPassword", "abc123").tap("tvLogin").await();
    }
}
