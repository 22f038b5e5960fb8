/*
 * Checks that EventUtil.registerEvent tolerates a subscriber registering twice. A Screen registers
 * on every start, and one RefreshUserInfo message must reach it exactly once.
 */
package com.calvenia.aihstp.even;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventUtilTest {

    public static class Screen {
        int received;

        public void onStart() {
            EventUtil.registerEvent(this);
        }

        @Subscribe
        public void onMoonEvent(MessageEvent event) {
            // Matched by the enum constant's name, so other messages on the bus leave the count
            // alone.
            if (event.getMessage().equals(MessageEvent.MessageEventEnum.RefreshUserInfo.name())) {
                received++;
            }
        }
    }

    /** A screen registers in every onStart: the second start must not throw nor double the delivery. */
    @Test
    public void secondOnStartRegistersOnce() {
        Screen screen = new Screen();
        screen.onStart();
        screen.onStart();
        EventUtil.sentEvent(MessageEvent.MessageEventEnum.RefreshUserInfo.name());
        // EventBus.getDefault is a process-wide bus, so the subscriber is removed before later
        // tests run.
        EventBus.getDefault().unregister(screen);
        assertEquals(1, screen.received);
    }
}
