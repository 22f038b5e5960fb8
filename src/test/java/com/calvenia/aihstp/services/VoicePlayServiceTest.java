/*
 * Drives the lesson player through the running app. Each test opens the first lesson of the first
 * course in the list, then takes the VoicePlayService the app started and its IJK player helper.
 * It then acts on the notification views, the phone and audio shadows or the play settings sheet,
 * and checks isPlaying, the catalog id and timerPlayMode. untilEnd waits in real time for the
 * player's position to fall back, which marks the end of a lesson, so the loop and timer tests
 * take a few seconds each.
 */
package com.calvenia.aihstp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.launch.AppTestCase;
import com.calvenia.aihstp.services.ijk.IJKMediaPlayerHelper;

import org.junit.Test;

/** The service's loop mode and sleep timer, the notification's controls, pausing on a call and on focus loss. */
public class VoicePlayServiceTest extends AppTestCase {

    @Test
    public void notificationControlsAndPausesForCallAndFocusLoss() throws Exception {
        openFirstLesson();
        VoicePlayService service = app.service();
        IJKMediaPlayerHelper player = service.mMediaPlayerHelper;
        assertTrue(player.isPlaying());

        // The notification is looked up in the shadow NotificationManager by the id it was posted
        // under, and its RemoteViews are inflated into a FrameLayout so that their buttons can be
        // clicked like ordinary views.
        Notification n = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2479);
        View controls = n.contentView.apply(service, new FrameLayout(service));
        // On the first lesson ivLast has no earlier section to go to; the ivPlay click after it
        // must still pause playback.
        controls.findViewById(R.id.ivLast).performClick();
        controls.findViewById(R.id.ivPlay).performClick();
        app.await();
        assertFalse("after 没有上一节了 pause pauses", player.isPlaying());
        controls.findViewById(R.id.ivPlay).performClick();
        // Play resumes first, then ivNext moves from c1-1-1 to the next section, c1-1-2, whose
        // text must then show on screen.
        controls.findViewById(R.id.ivNext).performClick();
        app.await();
        assertEquals("c1-1-2", service.getCatalogId());
        assertShows("十二经脉分属手足阴阳。");
        controls.findViewById(R.id.ivPlay).performClick();
        app.settle();
        assertFalse(player.isPlaying());
        controls.findViewById(R.id.ivPlay).performClick();
        app.settle();
        assertTrue(player.isPlaying());

        TelephonyManager phone = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call must pause playback, and the return to idle must resume it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        app.settle();
        assertFalse(player.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        app.settle();
        assertTrue(player.isPlaying());

        AudioManager audio = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
        // This is the listener the service passed with its latest focus request, so calling it
        // directly plays the part of the system taking focus away and handing it back.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        app.settle();
        assertFalse(player.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        app.settle();
        assertTrue(player.isPlaying());
    }

    @Test
    public void loopModeRepeatsAndTimerStopsAfterTheLesson() throws Exception {
        openFirstLesson();
        VoicePlayService service = app.service();
        IJKMediaPlayerHelper player = service.mMediaPlayerHelper;
        // ivSet opens the play settings, and tapping the current mode label 顺序播放 switches the mode
        // to 单集循环.
        app.tap("ivSet").tap("顺序播放");
        assertShows("单集循环");
        // In single loop the end of the lesson restarts c1-1-1 instead of moving on to the next
        // section.
        untilEnd(player);
        assertEquals("the lesson plays again", "c1-1-1", service.getCatalogId());
        assertTrue(player.isPlaying());

        // Row 1 of the timer list sets timerPlayMode to 1. At the end of this lesson the player
        // stops on c1-1-1 and the mode goes back to 0.
        app.tap("定时").frames(500).row("mDSRecyclerView", 1);
        assertEquals(1, service.timerPlayMode);
        untilEnd(player);
        assertEquals("c1-1-1", service.getCatalogId());
        assertFalse("the timer stopped it at the end of the lesson", player.isPlaying());
        assertEquals(0, service.timerPlayMode);
    }

    /** The timer "播完2节音频" stops the player after the current lesson and the next one, before a third. */
    @Test
    public void timerForTwoLessonsStopsAfterTheSecond() throws Exception {
        signIn("13800000001", "abc123");
        openFirstLesson();
        VoicePlayService service = app.service();
        IJKMediaPlayerHelper player = service.mMediaPlayerHelper;
        // With the mode at 2, the first end moves play on to c1-1-2. The second end leaves it
        // there, stopped, with the mode reset to 0.
        app.tap("ivSet").tap("定时").frames(500).row("mDSRecyclerView", 2);
        assertEquals(2, service.timerPlayMode);
        untilEnd(player);
        assertEquals("c1-1-2", service.getCatalogId());
        untilEnd(player);
        assertEquals("c1-1-2", service.getCatalogId());
        assertFalse("the timer stopped it at the end of the second lesson", player.isPlaying());
        assertEquals(0, service.timerPlayMode);
    }

    /**
     * Starts from the launcher, opens the course list through 更多, then its first course, then
     * lesson 1 and its section 1, and the tap on that section starts playback.
     */
    private void openFirstLesson() throws Exception {
        start();
        app.tap("更多").await();
        app.row("mRecyclerView", 0).await();
        app.tap("第1课 基础：认识经络");
        app.tap("第1节 经络是什么").await();
    }

    /** Waits in real time (the lesson is three seconds long) until the lesson has played to its end. */
    private void untilEnd(IJKMediaPlayerHelper player) throws Exception {
        // Five seconds of wall time covers the three-second lesson. If no drop is seen by then,
        // the method returns anyway and the asserts after it decide the outcome.
        long end = System.currentTimeMillis() + 5000;
        long last = player.getPosition();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            app.await();
            long now = player.getPosition();
            // A position lower than the last one read means the player restarted or moved on, for
            // example a read of 2950 ms followed by one of 40 ms.
            if (now < last) {
                return;
            }
            last = now;
        }
    }
}
