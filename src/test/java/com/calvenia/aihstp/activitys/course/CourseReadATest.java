/*
 * Plays free lessons in CourseReadA and reads the player state from the app's service. The state
 * checked is isPlaying, isOnline, duration, position and the current catalogId. Streaming and
 * playing a downloaded file are told apart by isOnline. A favourite tapped while logged out leads
 * through the login form, and the next lesson then plays.
 */
package com.calvenia.aihstp.activitys.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvenia.aihstp.launch.AppTestCase;
import com.calvenia.aihstp.services.VoicePlayService;
import com.calvenia.aihstp.services.ijk.IJKMediaPlayerHelper;

import org.junit.Test;

/** A free lesson played streamed and from its download, with its text, seek, previous and next. */
public class CourseReadATest extends AppTestCase {

    @Test
    public void streamsLessonWithTextSeekPreviousAndNext() throws Exception {
        openFirstLesson();
        assertOn(CourseReadA.class);
        assertShows("经络是气血运行的通路。");
        assertShows("本节只讲概念，不涉及具体穴位。");
        IJKMediaPlayerHelper player = app.service().mMediaPlayerHelper;
        assertTrue(player.isPlaying());
        // isOnline is true while the audio is being streamed, and false when it is read from the
        // downloaded file.
        assertTrue("streamed and decrypted on the fly", player.isOnline);
        assertEquals(2997, player.getMusicDuration());

        app.tap("ivSet");
        assertShows("第1课 基础");
        assertShows("认识经络 第1节");
        // Sliding to 0.8 of the control aims at about 0.8 × 2997 ≈ 2398. The bound of 2300 leaves
        // slack for rounding and the seek step.
        app.slide("mCoursePlayControlMenu", 0.8f);
        assertTrue("seeked to " + player.getPosition(), player.getPosition() >= 2300);

        app.tap("下一节").await();
        assertShows("十二经脉分属手足阴阳。");
        assertShows("认识经络 第2节");
        // Next section moves to the chapter's second lesson, and the service's catalog id follows.
        assertEquals("c1-1-2", app.service().getCatalogId());
        app.tap("上一节").await();
        assertShows("经络是气血运行的通路。");
        assertTrue(player.isPlaying());
    }

    @Test
    public void playsDownloadedLessonFromItsFile() throws Exception {
        start();
        app.tap("更多").await();
        app.row("mRecyclerView", 0).await();
        app.tap("第1课 基础：认识经络");
        // Downloads the chapter before opening its first lesson, so the player uses the local file
        // and isOnline is false.
        app.tap("ivDownload").await();
        app.tap("第1节 经络是什么").await();
        assertOn(CourseReadA.class);
        IJKMediaPlayerHelper player = app.service().mMediaPlayerHelper;
        assertTrue(player.isPlaying());
        assertFalse("played from the decrypted download", player.isOnline);
        assertEquals(2997, player.getMusicDuration());
    }

    @Test
    public void loginFromCollectPlaysTheNextLoginOnlyLesson() throws Exception {
        start();
        app.tap("更多").await();
        app.row("mRecyclerView", 0).await();
        app.tap("第1课 基础：认识经络");
        app.tap("第2节 十二经脉").await();
        // Favouriting while logged out opens the login screen. It is switched to the account form
        // and logged in there.
        app.tap("ivSet").tap("收藏").tap("tvAccountLogin");
        app.type("etAccount", "13800000001").type("etPassword", "abc123").tap("tvLogin").await();
        app.tap("下一节").await();
        // c1-2-1 is the first lesson of the login-only second chapter, which plays now that the
        // user is logged in.
        assertEquals("c1-2-1", app.service().getCatalogId());
        assertTrue(app.service().mMediaPlayerHelper.isPlaying());
    }

    private void openFirstLesson() throws Exception {
        start();
        app.tap("更多").await();
        app.row("mRecyclerView", 0).await();
        app.tap("第1课 基础：认识经络");
        app.tap("第1节 经络是什么").await();
    }
}
