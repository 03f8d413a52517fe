/*
 * Posts and removes the single ongoing notification that goes with the engine's foreground
 * service; both use id 999998 and both do nothing unless DKUtils reports the foreground service is
 * in use. The channel name and title are shared statics, so setChannelName and setTitle only
 * affect notifications posted after them, and calling showNotification again replaces the earlier
 * one with new text and time. Tapping the notification opens the app's launch activity.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.scan.NotificationChannelHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.core.base.utils.AppUtils;
import com.huawei.core.base.utils.Utils;

public class ForegroundServiceNotifier {
    /**
     * Both default to the same literal; changing one leaves the other as it is.
     */
    public static String channelName = "蓝牙连接服务";
    public static String title = "蓝牙连接服务";

    public static void cancelNotification() {
        if (!DKUtils.getInstance().isUseForegroundService()) {
            return;
        }
        ((NotificationManager) Utils.getApp().getApplicationContext().getSystemService("notification")).cancel(999998);
    }

    @SuppressLint({"WrongConstant"})
    private static PendingIntent createLaunchPendingIntent() {
        PackageManager pm = Utils.getApp().getApplicationContext().getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(Utils.getApp().getApplicationContext().getPackageName());
        // Request code 1002 and the flags are fixed, so every call describes the same
        // PendingIntent for the app's launch intent.
        if (Build.VERSION.SDK_INT >= 31) {
            return PendingIntent.getActivity(Utils.getApp().getApplicationContext(), 1002, launchIntent, 167772160);
        }
        return PendingIntent.getActivity(Utils.getApp().getApplicationContext(), 1002, launchIntent, 167772160);
    }

    public static void setChannelName(String channelName2) {
        channelName = channelName2;
    }

    public static void setTitle(String title2) {
        title = title2;
    }

    public static void showNotification(String text) {
        if (!DKUtils.getInstance().isUseForegroundService()) {
            return;
        }
        String channelId = "";
        Notification.Builder mBuilder = null;
        NotificationManager notificationManager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService("notification");
        // NotificationChannel exists only from API 26, so older systems build without a channel
        // and set the priority on the builder instead.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotificationChannelHelper.createEngineChannel(channelName);
            NotificationChannelHelper.makeChannelLockscreenPublic(channel);
            NotificationChannelHelper.makeChannelHighImportance(channel);
            notificationManager.createNotificationChannel(channel);
            channelId = channel.getId();
            mBuilder = NotificationChannelHelper.createNotificationBuilder(Utils.getApp().getApplicationContext(), channelId);
        } else {
            mBuilder = new Notification.Builder(Utils.getApp().getApplicationContext());
            mBuilder.setPriority(1);
        }
        // Ongoing and not auto-cancelled, so tapping opens the app without removing it; it stays
        // until cancelNotification or a later show replaces it.
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(false);
        mBuilder.setShowWhen(true);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setSmallIcon(AppUtils.getAppIcon());
        mBuilder.setSubText(null);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);
        // Calling setActions with no arguments leaves the notification without action buttons.
        mBuilder.setActions();
        mBuilder.setContentIntent(createLaunchPendingIntent());
        notificationManager.notify(999998, mBuilder.build());
    }
}
