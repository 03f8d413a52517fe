/*
 * Periodically gathers memory, Wi-Fi, QoE and traffic-speed figures and sends them as two
 * analytics events through HaHelper. startTask and stopTask, serialized on LOCK, create and shut
 * down a single-thread scheduler that runs handleHaTask at a fixed rate; a second startTask is
 * ignored until stopTask clears the scheduler. handleHaTask reads appContext, so init must run
 * before startTask. Because each tick calls getNetSpeed, its speeds are averages since the
 * previous getNetSpeed call, which is the previous tick when nothing else calls it.
 * getDeviceUniqueId stores a random UUID in HwRtsaCacheManager so later calls return the same
 * value.
 */
package com.huawei.rtc.rtsa4j;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.rtc.rtsa4j.hianalytics.HaHelper;
import com.huawei.rtc.rtsa4j.hianalytics.event.EventQoe;
import com.huawei.rtc.rtsa4j.hianalytics.event.EventSystemInfo;
import com.huawei.rtc.rtsa4j.model.MemoryInfo;
import com.huawei.rtc.rtsa4j.model.NetQualityInfo;
import com.huawei.rtc.rtsa4j.model.NetSpeedInfo;
import com.huawei.rtc.rtsa4j.model.QoeInfo;
import com.huawei.rtc.rtsa4j.util.Logger;
import com.huawei.rtc.rtsa4j.wireless.QoeManager;

import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 用于上报HA事件的任务管理类
 */
public class HwRtsaTaskManager {
    public final static String TAG = "HwTaskManager";

    /**
     * Used only to choose the log text in handleHaTask: intervals of 5000 ms or more are logged as
     * joined, shorter ones as not joined.
     */
    public final static int HA_TASK_INTERVAL = 5000;

    public final static int UUID_LENGTH = 36;

    public static Context appContext;

    /**
     * 线程锁(用于startTask和stopTask的同步)
     */
    public static final Object LOCK = new Object();

    /**
     * Non-null exactly while a task is scheduled; read and written only under LOCK.
     */
    public static ScheduledExecutorService scheduledExecutorService = null;

    public static void init(Context context) {
        Logger.i(TAG, "init: context is " + context);
        appContext = context.getApplicationContext();
        Logger.i(TAG, "init-Java: FINISH");
    }

    /**
     * 启动定时任务
     */
    public static void startTask(final int timeInterval, final String roomId, final String userId) {
        synchronized (LOCK) {
            if (scheduledExecutorService == null) {
                // One worker thread, named by the factory below, runs every tick.
                ScheduledThreadPoolExecutor threadPoolExecutor = new ScheduledThreadPoolExecutor(1,
                        new ThreadFactory() {
                            @Override
                            public Thread newThread(final Runnable runnable) {
                                Thread thread = new Thread(runnable);
                                thread.setName("rsta4j-task");
                                return thread;
                            }
                        });
                scheduledExecutorService = threadPoolExecutor;
                // Initial delay 0 sends the first report at once; timeInterval must be positive or
                // scheduleAtFixedRate throws IllegalArgumentException. If handleHaTask throws, the
                // executor suppresses all later runs.
                scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        handleHaTask(timeInterval, roomId, userId);
                    }
                }, 0, timeInterval, TimeUnit.MILLISECONDS);
                Logger.i(TAG, "startTask() success");
            } else {
                Logger.e(TAG, "repeat startTask(). return");
            }
        }
    }

    /**
     * 停止定时任务
     */
    public static void stopTask() {
        synchronized (LOCK) {
            if (scheduledExecutorService != null) {
                // With the default ScheduledThreadPoolExecutor policy, shutdown cancels future
                // periodic runs while a tick in progress finishes; clearing the field lets
                // startTask create a new scheduler.
                scheduledExecutorService.shutdown();
                scheduledExecutorService = null;
                Logger.i(TAG, "stopTask() success");
            } else {
                Logger.e(TAG, "repeat stopTask(). return");
            }
        }
    }

    /**
     * 上报ha事件
     *
     * @param timeInterval 定时器触发间隔时间
     * @param meetingId 通话房间的id
     * @param participantId 用户id
     */
    public static void handleHaTask(final int timeInterval, final String meetingId, final String participantId) {
        Logger.i(TAG, "handleHaTask");

        // First event: app memory use and the app and device memory ratios.
        MemoryInfo memoryInfo = HwRtsaSystemManager.getMemoryInfo(appContext);
        EventSystemInfo eventSystemInfo = new EventSystemInfo();
        eventSystemInfo.appMem = memoryInfo.appTotalMem;
        eventSystemInfo.appMemRatio = memoryInfo.getAppMemRatio();
        eventSystemInfo.memRatio = memoryInfo.getDeviceMemRatio();
        HaHelper.onHaTrace(1, eventSystemInfo.event + "", eventSystemInfo.toJson());

        EventQoe eventQoe = new EventQoe();
        // Wi-Fi fields stay at NetQualityInfo defaults when permission is missing or Wi-Fi is not
        // connected.
        NetQualityInfo wiFiInfo = HwRtsaNetworkManager.getWiFiQuality(appContext);
        eventQoe.wifiRssi = wiFiInfo.rssi;
        eventQoe.wifiLevel = wiFiInfo.level;

        QoeInfo qoeInfo = QoeManager.getInstance().getQoeInfo(appContext);
        int channelIndex = qoeInfo.channelIndex;
        eventQoe.ulRtt = qoeInfo.ulRtt;
        eventQoe.dlRtt = qoeInfo.dlRtt;
        eventQoe.ulBandwidth = qoeInfo.ulBandwidth;
        eventQoe.dlBandwidth = qoeInfo.dlBandwidth;
        eventQoe.ulRate = qoeInfo.ulRate;
        eventQoe.dlRate = qoeInfo.dlRate;
        eventQoe.netQoeLevel = qoeInfo.netQoeleveli;
        eventQoe.ulPkgLossRate = qoeInfo.ulPkgLossRate;
        eventQoe.channelIndex = channelIndex;
        eventQoe.channelNum = qoeInfo.channelNum;

        // Speeds are bytes per second as long and are narrowed to int for the event.
        NetSpeedInfo netSpeedInfo = HwRtsaNetworkManager.getNetSpeed(appContext);
        eventQoe.speedSendAvg = (int) netSpeedInfo.sendAvg;
        eventQoe.speedReceivedAvg = (int) netSpeedInfo.receivedAvg;
        eventQoe.speedSendGlobalAvg = (int) netSpeedInfo.sendGlobalAvg;
        eventQoe.speedReceivedGlobalAvg = (int) netSpeedInfo.receivedGlobalAvg;

        // Room and user ids are passed to the JSON of the QoE event only; the system-info event
        // above carries neither.
        final String json = eventQoe.toJson(meetingId, participantId);
        HaHelper.onHaTrace(1, eventQoe.event + "", json);
        if (timeInterval >= HA_TASK_INTERVAL) {
            Logger.i(TAG, "Send joined qos info event:" + json);
        } else {
            Logger.i(TAG, "Send not joined qos info event:" + json);
        }
    }

    /**
     * 获取设备唯一id
     *
     * @return 设备唯一id
     */
    public static String getDeviceUniqueId() {
        // Reads the stored id under key "UUID"; an empty string means none has been saved yet.
        String uuid = HwRtsaCacheManager.getInstance(appContext).getString("UUID", "");
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
        }

        if (!TextUtils.isEmpty(uuid)) {
            // Persisting the new UUID makes every later call return it instead of generating
            // another.
            HwRtsaCacheManager.getInstance(appContext).putString("UUID", uuid);
            Logger.i(TAG, "save uuid");
        }

        return uuid;
    }
}
