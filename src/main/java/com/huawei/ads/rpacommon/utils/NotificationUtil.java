/*
 * Posts and clears one notification with a fixed id. Tapping it reopens the calling activity's own
 * intent. The first notify call creates a shared NotificationManager, registers the channel on
 * Android O and later, and builds one shared builder. Later calls only change the title and text
 * and post again under the same id, so each post replaces the one before. cancel removes the
 * notification and does nothing before the manager exists. The manager and builder are static and
 * never reset here, so the intent taken from the first activity is the one every later tap opens.
 */
package com.huawei.ads.rpacommon.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.huawei.releaseadssdk.R;

public class NotificationUtil {
    /**
     * Serves as both the notification id and the PendingIntent request code, so every notify
     * replaces the same entry and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 520471;

    private static final String NOTIFICATION_CHANNEL_ID = "to-do";

    private static final String TAG = "NotificationUtil";

    private static NotificationCompat.Builder builder;

    private static NotificationManager manager;

    public static void cancel() {
        if (manager == null) {
            return;
        }
        manager.cancel(NOTIFICATION_ID);
    }

    @SuppressLint("WrongConstant")
    private static void createNotificationManager(Activity activity) {
        // Creates the manager and registers the channel only once. The channel id string is also
        // used as the channel's visible name.
        if (manager == null) {
            manager = (NotificationManager) activity.getSystemService(activity.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        if (builder == null) {
            Intent mIntent = activity.getIntent();
            if (mIntent == null) {
                return;
            }
            // addFlags changes the activity's own Intent object in place, not a copy, so the
            // activity later sees NEW_TASK on it too.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent;
            // From Android 12 (S) on, a PendingIntent must state whether it is mutable, so
            // FLAG_IMMUTABLE is added there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(activity, NOTIFICATION_ID,
                        mIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(activity, NOTIFICATION_ID,
                        mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // "Title" and "Text" are placeholders that notify overwrites. setOnlyAlertOnce keeps
            // reposts of this id from alerting again. The same PendingIntent serves both the tap
            // action and the full-screen intent.
            builder =
                    new NotificationCompat.Builder(activity.getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                            .setSmallIcon(R.drawable.icon_rpa)
                            .setContentTitle("Title")
                            .setContentText("Text")
                            .setAutoCancel(true)
                            .setOnlyAlertOnce(true)
                            .setContentIntent(pendingIntent)
                            .setFullScreenIntent(pendingIntent, true)
                            .setWhen(System.currentTimeMillis())
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setChannelId(NOTIFICATION_CHANNEL_ID);
        }
    }

    public static void notify(Activity activity, String title, String text) {
        createNotificationManager(activity);
        // The shared builder is mutated here, so only the title and text differ between posts. The
        // setWhen time fixed when the builder was made stays the same.
        builder.setContentTitle(title);
        builder.setContentText(text);
        Notification notification = builder.build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
