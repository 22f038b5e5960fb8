/*
 * Turns the four notification-button broadcasts defined by NotificationManagerHelper into calls on
 * a PlayerReceiverListner; NotificationManagerHelper builds one with the service's listener and
 * registers it at runtime in startForeground.
 */
package com.calvenia.aihstp.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvenia.aihstp.services.helper.NotificationManagerHelper;

public class PlayerReceiver extends BroadcastReceiver {

    /**
     * Kept private so every instance carries a listener; the shown registration passes a
     * ready-made instance to registerReceiver.
     */
    private PlayerReceiver() {
    }

    public PlayerReceiver(PlayerReceiverListner mPlayerReceiverListner) {
        this.mPlayerReceiverListner = mPlayerReceiverListner;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null){
            // Each action maps to exactly one callback; an intent with any other action, or a
            // missing listener, is ignored.
            if (NotificationManagerHelper.ACTIONPCLOSE.equals(intent.getAction())) {
                if (mPlayerReceiverListner != null) mPlayerReceiverListner.onClose();
            }
            else if(NotificationManagerHelper.ACTIONPLAYLAST.equals(intent.getAction())){
                if (mPlayerReceiverListner != null) mPlayerReceiverListner.onPlayLast();
            }
            else if(NotificationManagerHelper.ACTIONPLAYNEXT.equals(intent.getAction())){
                if (mPlayerReceiverListner != null) mPlayerReceiverListner.onPlayNext();
            }
            else if(NotificationManagerHelper.ACTIONPLAY.equals(intent.getAction())){
                if (mPlayerReceiverListner != null) mPlayerReceiverListner.onPlay();
            }
        }
    }

    private PlayerReceiverListner mPlayerReceiverListner;

    public interface PlayerReceiverListner {
        void onClose();
        void onPlayLast();
        void onPlayNext();
        void onPlay();
    }
}
