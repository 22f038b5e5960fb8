package com.calvenia.aihstp.even;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus helpers. Screens register in every onStart and unregister in onDestroy, so a
 * subscriber that is already registered is left as it is.
 */
public class EventUtil {

    public static void registerEvent(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * Posts a MessageEvent; subscribers compare its message with MessageEventEnum.X.name().
     */
    public static void sentEvent(String message) {
        EventBus.getDefault().post(new MessageEvent(message));
    }
}
