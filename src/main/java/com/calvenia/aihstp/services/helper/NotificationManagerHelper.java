/*
 * Builds and maintains the foreground-service notification that shows the current track and offers
 * close, previous, next and play buttons. buildNotification must run first: it creates the channel
 * on API 26+, inflates the small and big RemoteViews, wires each button to a package-scoped
 * broadcast, and prepares a PlayerReceiver and a filter for those actions. startForeground then
 * posts the notification and registers the receiver once. sentNotification rewrites the title,
 * description and play icon and re-posts under the same id, and release tears everything down and
 * drops the shared instance.
 */
package com.calvenia.aihstp.services.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import com.calvenia.aihstp.R;
import com.calvenia.aihstp.activitys.course.CourseReadA;
import com.calvenia.aihstp.services.PlayerReceiver;

public class NotificationManagerHelper {

    private static NotificationManagerHelper mNotificationManagerHelper;

    private NotificationManagerHelper() {

    }

    public static NotificationManagerHelper getInstance() {
        if (mNotificationManagerHelper == null) {
            synchronized (NotificationManagerHelper.class) {
                if (mNotificationManagerHelper == null)
                    mNotificationManagerHelper = new NotificationManagerHelper();
            }
        }
        return mNotificationManagerHelper;
    }

    private PlayerReceiver mPlayerReceiver;
    private IntentFilter intentFilter;
    private NotificationManager notificationManager = null;
    /**
     * Builder and notification live between buildNotification and release; sentNotification edits
     * the stored notification object instead of rebuilding it.
     */
    private Notification.Builder builder = null;
    private Notification notification = null;
    /**
     * Fixed id shared by startForeground and notify, so each update replaces the foreground
     * notification instead of adding another.
     */
    private int notificationId = 2479;

    public static final String ACTIONPCLOSE = "com.calvenia.aihstp.close";
    public static final String ACTIONPLAYLAST = "com.calvenia.aihstp.last";
    public static final String ACTIONPLAYNEXT = "com.calvenia.aihstp.next";
    public static final String ACTIONPLAY = "com.calvenia.aihstp.play";
    /**
     * Guards registerReceiver and unregisterReceiver so each runs at most once per registration
     * cycle.
     */
    private boolean isPlayerReceiverRegister;

    public void buildNotification(Service service, PlayerReceiver.PlayerReceiverListner mPlayerReceiverListner) {
        notificationManager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package name doubles as the channel id, and minimum importance keeps the channel
            // silent and out of the status bar.
            String channelID = service.getPackageName();
            String channelName = "播放控制";
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelID, channelName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(service.getApplicationContext(), channelID);
        } else {
            // Before API 26 there are no channels, so sound and vibration are turned off on the
            // builder itself.
            builder = new Notification.Builder(service.getApplicationContext())
                    .setVibrate(null)
                    .setSound(null)
                    .setDefaults(8);

        }
        RemoteViews mRemoteViews = new RemoteViews(service.getApplicationContext().getPackageName(), R.layout.notify_player_small);
        RemoteViews mRemoteBigViews = new RemoteViews(service.getApplicationContext().getPackageName(), R.layout.notify_player_big);

        Intent notificationIntent = new Intent(service.getApplicationContext(), CourseReadA.class);
        notificationIntent.putExtra("bookId", "");
        notificationIntent.putExtra("bookName", "");
        notificationIntent.putExtra("bookAuthor", "");
        notificationIntent.putExtra("bookImage", "");
        notificationIntent.putExtra("catalogId", "");
        // SINGLE_TOP makes a tap reuse the reading activity if it is already on top instead of
        // stacking another copy.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, notificationIntent, 0);

        // From API 24 a separate expanded layout is supplied; older versions get only the small
        // view, which is why sentNotification null-checks bigContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notification = builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setOnlyAlertOnce(true)
                    .setCustomContentView(mRemoteViews)
                    .setCustomBigContentView(mRemoteBigViews)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build();
        } else {
            notification = builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setOnlyAlertOnce(true)
                    .setContent(mRemoteViews)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build();
        }
        // Plain assignment replaces every flag the builder set, leaving only the ongoing-event
        // flag.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        setListeners(service, mRemoteViews, mRemoteBigViews);
        // The receiver and filter are only prepared here; registration waits for startForeground.
        mPlayerReceiver = new PlayerReceiver(mPlayerReceiverListner);
        intentFilter = new IntentFilter();
        intentFilter.addAction(ACTIONPCLOSE);
        intentFilter.addAction(ACTIONPLAYLAST);
        intentFilter.addAction(ACTIONPLAYNEXT);
        intentFilter.addAction(ACTIONPLAY);
    }

    public void startForeground(Service service){
        service.startForeground(notificationId, notification);
        // Repeated calls re-post the foreground notification but register the receiver only the
        // first time.
        if (!isPlayerReceiverRegister){
            service.registerReceiver(mPlayerReceiver, intentFilter);
            isPlayerReceiverRegister = true;
        }
    }

    private void setListeners(Service service,RemoteViews mRemoteViews, RemoteViews mRemoteBigViews) {
        try {
            // Each button gets a broadcast limited to this app's package. All four use request
            // code 0, but their actions differ, so the system keeps four distinct PendingIntents,
            // and FLAG_UPDATE_CURRENT refreshes an existing one instead of creating a duplicate.
            Intent colseInte = new Intent(NotificationManagerHelper.ACTIONPCLOSE).setPackage(service.getPackageName());
            mRemoteViews.setOnClickPendingIntent(R.id.ivClose, PendingIntent.getBroadcast(service.getApplicationContext(), 0, colseInte, PendingIntent.FLAG_UPDATE_CURRENT));
            mRemoteBigViews.setOnClickPendingIntent(R.id.ivClose, PendingIntent.getBroadcast(service.getApplicationContext(), 0, colseInte, PendingIntent.FLAG_UPDATE_CURRENT));

            Intent lastInte = new Intent(NotificationManagerHelper.ACTIONPLAYLAST).setPackage(service.getPackageName());
            mRemoteViews.setOnClickPendingIntent(R.id.ivLast, PendingIntent.getBroadcast(service.getApplicationContext(), 0, lastInte, PendingIntent.FLAG_UPDATE_CURRENT));
            mRemoteBigViews.setOnClickPendingIntent(R.id.ivLast, PendingIntent.getBroadcast(service.getApplicationContext(), 0, lastInte, PendingIntent.FLAG_UPDATE_CURRENT));

            Intent nextInte = new Intent(NotificationManagerHelper.ACTIONPLAYNEXT).setPackage(service.getPackageName());
            mRemoteViews.setOnClickPendingIntent(R.id.ivNext, PendingIntent.getBroadcast(service.getApplicationContext(), 0, nextInte, PendingIntent.FLAG_UPDATE_CURRENT));
            mRemoteBigViews.setOnClickPendingIntent(R.id.ivNext, PendingIntent.getBroadcast(service.getApplicationContext(), 0, nextInte, PendingIntent.FLAG_UPDATE_CURRENT));

            Intent resumeInte = new Intent(NotificationManagerHelper.ACTIONPLAY).setPackage(service.getPackageName());
            mRemoteViews.setOnClickPendingIntent(R.id.ivPlay, PendingIntent.getBroadcast(service.getApplicationContext(), 0, resumeInte, PendingIntent.FLAG_UPDATE_CURRENT));
            mRemoteBigViews.setOnClickPendingIntent(R.id.ivPlay, PendingIntent.getBroadcast(service.getApplicationContext(), 0, resumeInte, PendingIntent.FLAG_UPDATE_CURRENT));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires buildNotification to have run and release not yet to have cleared the notification.
     * In both layouts the play button shows the pause icon while isPlay is true and the play icon
     * otherwise.
     */
    public void sentNotification(String title, String desc, boolean isPlay) {
        Log.e("更新通知栏显示", "-----------------------更新通知栏显示--------------------------------");
        if (notification.contentView != null) {
            notification.contentView.setTextViewText(R.id.tvTitle, title);
            notification.contentView.setTextViewText(R.id.tvDesc, desc);
            notification.contentView.setImageViewResource(R.id.ivPlay, isPlay ? R.drawable.ic_notification_pause : R.drawable.ic_notification_play);
        }

        if (notification.bigContentView != null) {
            notification.bigContentView.setTextViewText(R.id.tvTitle, title);
            notification.bigContentView.setTextViewText(R.id.tvDesc, desc);
            notification.bigContentView.setImageViewResource(R.id.ivPlay, !isPlay ? R.drawable.ic_notification_play : R.drawable.ic_notification_pause);
        }
        notificationManager.notify(notificationId, notification);

    }

    /**
     * Removes the notification with stopForeground(true) and unregisters the receiver only if
     * startForeground registered it, since unregisterReceiver throws for an unknown receiver; the
     * next getInstance then starts from a fresh helper.
     */
    public void release(Service service) {
        service.stopForeground(true);
        builder = null;
        notification = null;
        if(isPlayerReceiverRegister){
            service.unregisterReceiver(mPlayerReceiver);
            isPlayerReceiverRegister = false;
        }
        mPlayerReceiver = null;
        mNotificationManagerHelper = null;
    }

}
