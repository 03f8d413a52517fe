/*
 * Manages the notifications of a BLE foreground service: one notification per device, keyed by
 * device UUID, plus a placeholder with id 999999. notifyNotification maps a device to a numeric id
 * and passes it to showNotification. showNotification stores a fresh builder for that id, then
 * either makes it the service's foreground notification while at most two builders exist, or posts
 * it as a plain notification. cancelNotification and destroy go through removeNotification, which
 * moves the foreground role to the placeholder or to another device before a foreground entry is
 * cancelled. setService must be called first; notifyNotification, cancelNotification and
 * showPlaceholderNotification return at once when there is no service or when the DKUtils
 * foreground-service switch is off.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.scan.NotificationChannelHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.core.base.utils.AppUtils;
import com.huawei.core.base.utils.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BLENotificationManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static BLENotificationManager instance;

    private static final Object lock = new Object();

    /**
     * Read only when the channel is first created on Android O and above. Changing it later does
     * not rename a channel that already exists, because createNotificationChannel does nothing
     * once channel is set.
     */
    public static String channelName = "蓝牙连接服务";

    /**
     * Title prefix for every notification; showNotification appends the device name, or an empty
     * string for the placeholder.
     */
    public static String contextTitle = "蓝牙连接服务";

    /**
     * Body text of the placeholder notification.
     */
    public static String defaultContextText = "";

    /**
     * Created lazily on the first show and then reused; it stays null below Android O.
     */
    private NotificationChannel channel;

    /**
     * Null until setService is called and again after destroy. Used both as the Context for
     * builders and intents and as the target of startForeground.
     */
    private BLEForegroundService service;

    /**
     * Builder per notification id, including the placeholder id. Its size decides whether a shown
     * notification takes the foreground slot and which path removeNotification follows.
     */
    private final HashMap<Integer, Notification.Builder> builders = new HashMap<>();

    /**
     * Maps a device UUID to its notification id, so repeated updates for the same device replace
     * one notification instead of adding new ones.
     */
    private final HashMap<String, Integer> notificationIds = new HashMap<>();

    /**
     * Id most recently passed to startForeground.
     */
    private int foregroundId;

    private BLENotificationManager() {

    }

    private void createNotificationChannel() {
        if (this.channel == null) {
            NotificationManager nm = (NotificationManager) this.service.getSystemService(Service.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.channel = NotificationChannelHelper.createBleServiceChannel(channelName);
                // Lock-screen secrecy and low importance are applied before the channel is
                // registered with the NotificationManager.
                NotificationChannelHelper.makeChannelLockscreenSecret(this.channel);
                NotificationChannelHelper.makeChannelLowImportance(this.channel);
                nm.createNotificationChannel(this.channel);
            }
        }
    }

    public static void setDefaultContextText(String text) {
        defaultContextText = text;
    }

    public static void setNotificationContextTitle(String newContextTitle) {
        contextTitle = newContextTitle;
    }

    public static void setNotificationChannelName(String newChannelName) {
        channelName = newChannelName;
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two threads from each creating one.
     */
    public static BLENotificationManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BLENotificationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before any notification is shown.
     */
    public void setService(@NonNull BLEForegroundService iService) {
        this.service = iService;
    }


    public void cancelNotification(@NonNull final BLEDeviceBean deviceBean) {
        if (this.service == null) {
            return;
        }
        if (!DKUtils.getInstance().isUseForegroundService()) {
            return;
        }
        // Dropping the mapping first means a later notifyNotification for this device allocates a
        // fresh id.
        Integer integer = notificationIds.remove(deviceBean.getUuid());
        if (integer != null) {
            removeNotification(integer);
        }
    }

    /**
     * Removes every device notification except the current foreground one, then drops the service
     * reference. Iterating notificationIds while removeNotification only changes builders avoids
     * concurrent modification of the map being iterated.
     */
    public void destroy() {
        Collection<Integer> integers = notificationIds.values();
        for (Integer value : integers) {
            if (value != foregroundId) {
                removeNotification(value);
            }
        }
        this.service = null;
    }

    /**
     * Shows or updates a device's notification, with ref as the body text and the device JSON as
     * the click extra.
     */
    public void notifyNotification(@NonNull final BLEDeviceBean deviceBean, @Nullable String ref) {
        if (this.service == null) {
            return;
        }
        if (!DKUtils.getInstance().isUseForegroundService()) {
            return;
        }
        // A new id starts at the current builder count plus 100001 and skips any id still in use.
        // For example, with the placeholder and one device shown, the count is 2, so the next id is 100003.
        Integer integer = notificationIds.get(deviceBean.getUuid());
        if (integer == null) {
            integer = builders.size() + 100001;
            while (builders.containsKey(integer) || notificationIds.containsValue(integer)) {
                integer++;
            }
            notificationIds.put(deviceBean.getUuid(), integer);
        }
        // The device is serialized with Gson for the content intent, and its name completes the
        // title.
        showNotification(integer, ref, new Gson().toJson(deviceBean), deviceBean.getName());
    }

    /**
     * Builds a new builder on every call, even for an id already shown, and replaces the stored
     * one.
     */
    private void showNotification(int id, @Nullable String contentText, @Nullable String param, @NonNull String typeTitle) {
        if (this.service == null) {
            return;
        }
        final Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            builder = NotificationChannelHelper.createServiceNotificationBuilder(this.service, channel.getId());
        } else {
            builder = new Notification.Builder(this.service);
            builder.setPriority(Notification.PRIORITY_LOW);
        }
        // Ongoing and not auto-cancelled, so tapping the notification does not remove it.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setShowWhen(true);
        // The timestamp is refreshed on every update.
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(AppUtils.getAppIcon());
        builder.setSubText(null);
        builder.setContentTitle(contextTitle + typeTitle);
        builder.setContentText(contentText);
        // Calling setActions with no arguments leaves the notification without action buttons.
        builder.setActions();

        builder.setContentIntent(createContentIntent(param));

        builders.put(id, builder);

        // Example: the placeholder shown first (size 1) becomes foreground; the first device then
        // added (size 2) takes over the foreground id; a second device (size 3) is only posted
        // with notify.
        if (builders.size() <= 2) {
            foregroundId = id;
            // From Android Q on, the connected-device foreground service type is passed along.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.service.startForeground(id, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
            } else {
                this.service.startForeground(id, builder.build());
            }
        } else {
            NotificationManager manager = (NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(id, builder.build());
        }
    }

    /**
     * Opens the app's launch activity with the device JSON as an extra. The request code comes
     * from the device JSON, so each notification keeps its own extra; the placeholder uses 1002.
     */
    @SuppressLint("WrongConstant")
    private PendingIntent createContentIntent(@Nullable String param) {
        Intent intent = Utils.getApp().getApplicationContext().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getApplicationContext().getPackageName());
        intent.putExtra("ble_service_notification_data_key", param);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // With FLAG_UPDATE_CURRENT, a matching request code replaces the extras of the
            // existing PendingIntent, so identical device JSON shares one PendingIntent.
            return PendingIntent.getActivity(
                    this.service,
                    param == null ? 1002 : param.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            return PendingIntent.getActivity(
                    this.service,
                    param == null ? 1002 : param.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
    }

    private void removeNotification(int id) {
        // 999999 is the id of the placeholder notification
        if (id == 999999) {
            return;
        }
        // With a single entry left nothing is removed, so the service keeps one notification.
        if (builders.size() == 1) {
            return;
        }
        // The placeholder is shown before the device notification is cancelled. From {999999, A},
        // removing A leaves size 1, and the placeholder re-shown alone becomes foreground. From
        // {A, B}, removing A leaves {B}, and the added placeholder becomes the second entry and
        // takes the foreground slot.
        if (builders.size() == 2) {
            builders.remove(id);
            this.showPlaceholderNotification();
            NotificationManager nm = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(id);
            return;
        }
        // A notification that is not foreground is simply dropped and cancelled.
        if (id != foregroundId) {
            builders.remove(id);
            NotificationManager manager = (NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(id);
            return;
        }
        // Removing the foreground notification promotes another device notification to foreground.
        // Its ordinary copy is cancelled first so the same content is not shown twice, and
        // startForeground moves to the promoted id.
        builders.remove(id);
        // 选择一个ID来升级为前台服务
        for (Map.Entry<Integer, Notification.Builder> entry : builders.entrySet()) {
            // HashMap iteration order decides which device is promoted; the placeholder id is
            // skipped.
            if (entry.getKey() != 999999 && entry.getKey() != id) {
                NotificationManager manager = (NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(entry.getKey());
                foregroundId = entry.getKey();
                this.service.startForeground(entry.getKey(), entry.getValue().build());
                break;
            }
        }
    }

    /**
     * Posts the placeholder with contextTitle alone as its title, defaultContextText as its body
     * and no device extra.
     */
    public void showPlaceholderNotification() {
        if (this.service == null) {
            return;
        }
        if (!DKUtils.getInstance().isUseForegroundService()) {
            return;
        }
        showNotification(999999, defaultContextText, null, "");
    }
}
