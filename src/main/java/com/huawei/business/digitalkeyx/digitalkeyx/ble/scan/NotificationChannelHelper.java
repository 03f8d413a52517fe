/*
 * Static helpers that each wrap one Android platform call: registering broadcast receivers with a
 * required sender permission or an export flag, creating notification channels with fixed ids and
 * importances, changing channel importance and lock-screen visibility, building notifications on a
 * channel, and turning off two view features. The class holds no state, and its notification and
 * view calls need Android O (API 26) or later.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.scan;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.NotifyICCECarKeyEventTypeReceiver;

import receiver.ProtectedBroadcastReceiver;

public abstract class NotificationChannelHelper {
    /**
     * Only broadcasters holding the named permission reach the receiver, and RECEIVER_NOT_EXPORTED
     * registers it as not exported; with a null handler, onReceive runs on the main thread.
     */
    public static void registerTokenReceiver(Application ctx, ProtectedBroadcastReceiver receiver, IntentFilter f) {
        ctx.registerReceiver(receiver, f, "com.elvatra.ads.mobileapp.permission.TOKEN_PERMISSION", null,
                Context.RECEIVER_NOT_EXPORTED);
    }

    public static void makeChannelLockscreenPublic(NotificationChannel ch) {
        ch.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * Importance takes effect only if set before the channel is created with NotificationManager;
     * after that the user's setting decides.
     */
    public static void makeChannelHighImportance(NotificationChannel ch) {
        ch.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }

    public static Notification.Builder createNotificationBuilder(Context ctx, String channelId) {
        return new Notification.Builder(ctx, channelId);
    }

    public static Notification.Builder createServiceNotificationBuilder(BLEForegroundService svc, String channelId) {
        return new Notification.Builder(svc, channelId);
    }

    /**
     * Low importance, with a fixed id that notifications for this channel must use.
     */
    public static NotificationChannel createBleServiceChannel(String channelName) {
        return new NotificationChannel("com.huawei.business.digitalkeyx.digitalkeyx.ble.service", channelName,
                NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Same pattern as registerTokenReceiver, with a different required permission.
     */
    public static void registerSafeReceiver(Application ctx, ProtectedBroadcastReceiver receiver, IntentFilter f) {
        ctx.registerReceiver(receiver, f, "com.elvatra.ads.mobileapp.permission.SAFE_PERMISSION", null,
                Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Uses the id that createPushChannel creates, so built notifications go to that channel once
     * it exists.
     */
    public static void setPushChannelId(Notification.Builder b) {
        b.setChannelId("HwPushChannelID");
    }

    public static void makeChannelLockscreenSecret(NotificationChannel ch) {
        ch.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
    }

    public static void registerCarKeyReceiver(Context ctx, NotifyICCECarKeyEventTypeReceiver r,
                                              IntentFilter f) {
        // Exported with no required permission, so a broadcast from any app that matches the
        // filter reaches the receiver.
        ctx.registerReceiver(r, f, Context.RECEIVER_EXPORTED);
    }

    public static void disableAutoSizeText(CheckedTextView v) {
        v.setAutoSizeTextTypeWithDefaults(CheckedTextView.AUTO_SIZE_TEXT_TYPE_NONE);
    }

    public static void disableDefaultFocusHighlight(ListView v) {
        v.setDefaultFocusHighlightEnabled(false);
    }

    /**
     * High importance, unlike the low-importance service channel.
     */
    public static NotificationChannel createEngineChannel(String channelName) {
        return new NotificationChannel("com.huawei.business.digitalkeyx.digitalkeyxsdk.engine", channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Same pattern as registerTokenReceiver, with a different required permission.
     */
    public static void registerLoginReceiver(Application ctx, ProtectedBroadcastReceiver receiver, IntentFilter f) {
        ctx.registerReceiver(receiver, f, "com.elvatra.ads.mobileapp.permission.LOGIN_PERMISSION", null,
                Context.RECEIVER_NOT_EXPORTED);
    }

    public static void makeChannelLowImportance(NotificationChannel ch) {
        ch.setImportance(NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createPushChannel(String channelName) {
        return new NotificationChannel("HwPushChannelID", channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
