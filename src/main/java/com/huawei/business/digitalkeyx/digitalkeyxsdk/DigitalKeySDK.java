/*
 * Process-wide singleton that applies SDK-wide settings and caches key managers and key engines.
 * The settings are client credentials, logging, the service id, the event-report switch and the
 * foreground-service flag. Managers and engines are kept in two-level concurrent maps keyed first
 * by VIN and then by device type. getManager and getEngine create an entry on the first request
 * and return the cached one afterwards. The destroy methods stop or destroy the objects and drop
 * them from the maps, so a later get builds a new instance. The first getInstance call also sets
 * the notification texts and registers the job-awake receiver.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.eventreport.DKeyEventReporter;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLENotificationManager;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.ForegroundServiceNotifier;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.report.BleJobAwakeBroadcastReceiver;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数字钥匙SDK，单例
 *
 */
public class DigitalKeySDK {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile DigitalKeySDK instance;

    private static final Object instanceLock = new Object();

    /**
     * Outer key is the VIN, inner key is the device type, which getManager limits to PHONE or
     * WATCH. Example: a phone and a watch manager for one car give {"VIN1": {"PHONE": m1, "WATCH":
     * m2}}.
     */
    private final Map<String, Map<String, IDigitalKeyManager>> managerMaps = new ConcurrentHashMap<>();

    /**
     * Same layout as managerMaps, but the inner key is always PHONE, because getEngine refuses
     * every other device type.
     */
    private final Map<String, Map<String, IDigitalKeyEngine>> engineMaps = new ConcurrentHashMap<>();

    private DigitalKeySDK() {
        // The constructor runs only once per process. If the application is not yet available
        // here, the notification setup and receiver registration are skipped, and later
        // getInstance calls will not run them.
        if (Utils.getApp() == null) {
            return;
        }
        DKLog.i("DigitalKeySDK", "version:20250307.000000");
        BLENotificationManager.setNotificationChannelName("蓝牙钥匙服务");
        BLENotificationManager.setNotificationContextTitle("蓝牙钥匙服务 ");
        ForegroundServiceNotifier.setChannelName("蓝牙钥匙服务");
        ForegroundServiceNotifier.setTitle("蓝牙钥匙服务 ");
        registerJobAwakeReceiver();
    }

    /**
     * Shaped as the mapping function for computeIfAbsent. Each new VIN gets its own empty
     * concurrent map, whatever the key is.
     */
    private static Map createEngineMap(String key) {
        return new ConcurrentHashMap<String, IDigitalKeyEngine>();
    }

    private static Map createManagerMap(String key) {
        return new ConcurrentHashMap<String, IDigitalKeyManager>();
    }

    /**
     * Null-safe forwarder. A null callback simply drops the log line.
     */
    public static void notifyLogCallback(LogCallback localCallback, String log) {
        if (localCallback != null) {
            localCallback.log(log);
        }
    }

    /**
     * 获取单例
     *
     * @return DigitalKeySDK
     */
    public static DigitalKeySDK getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new DigitalKeySDK();
                }
            }
        }
        return instance;
    }

    /**
     * 注册ClientId和ClientSecret,服务启动时调用一次
     * @param clientId clientId
     * @param clientSecret clientSecret
     */
    public void configClientIdAndSecret(long clientId,@NonNull String clientSecret){
        // A null secret throws NullPointerException before any environment state is set.
        Objects.requireNonNull(clientSecret);
        HttpUtil.initDkEnv(clientId, clientSecret);
    }

    /**
     * 设置数字车钥匙日志模块，第一时间设置
     * @param printConsole  是否打印日志
     * @param logFileDirectoryPath 日志路径
     * @param logFileMaxNum 日志路径存储最多日志文件个数
     */
    public void configDigitalKeyLog(boolean printConsole,@Nullable String logFileDirectoryPath, int logFileMaxNum) {
        DKLog.init(printConsole,logFileDirectoryPath,logFileMaxNum);
    }

    /**
     * 配置appGallery上申请的服务ID ，服务启动时调用一次
     *
     * @param serviceId serviceId
     */
    public void configHWAGCServiceId(@NonNull String serviceId) {
        Objects.requireNonNull(serviceId);
        DigitalKeyManagerImpl.setHWAGCServiceID(serviceId);
    }

    /**
     * 停止所有引擎，释放资源
     */
    public void destroyAllEngine() {
        // Engines are stopped first, then the shared BLE foreground service, the wallet service
        // and the Bluetooth state manager are torn down. Managers in managerMaps are left
        // untouched; destroyAllManager handles them.
        DKLog.i("DigitalKeySDK", "destroyAllEngine");
        Iterator<Map<String, IDigitalKeyEngine>> it = engineMaps.values().iterator();
        while (it.hasNext()) {
            Collection<IDigitalKeyEngine> iSmartStartEngines = it.next().values();
            for (IDigitalKeyEngine digitalKeyEngine : iSmartStartEngines) {
                if (digitalKeyEngine != null) {
                    digitalKeyEngine.stop();
                }
            }
        }
        // Clearing after stopping means the next getEngine call creates fresh engines instead of
        // returning stopped ones.
        engineMaps.clear();
        BLEForegroundService.destroyService();
        HWWalletService.getInstance().destroy();
        BluetoothStateManager.getInstance().destroy();
    }

    /**
     * 销毁所有Manager，释放资源
     */
    public void destroyAllManager() {
        DKLog.i("DigitalKeySDK", "destroyAllManager");
        Iterator<Map<String, IDigitalKeyManager>> it = managerMaps.values().iterator();
        while (it.hasNext()) {
            Collection<IDigitalKeyManager> iSmartStartEngines = it.next().values();
            for (IDigitalKeyManager digitalKeyManager : iSmartStartEngines) {
                if (digitalKeyManager != null) {
                    ((DigitalKeyManagerImpl) digitalKeyManager).destroy();
                }
            }
        }
        managerMaps.clear();
    }

    /**
     * 销毁指定车辆的所有Manager，释放资源，再次获取时会重新创建
     *
     * @param vin vin
     */
    public void destroyManager(@NonNull String vin) {
        Objects.requireNonNull(vin);
        DKLog.i("DigitalKeySDK",
            "destroyManager vin:" + DesensitizeUtil.desensitizeStr(vin));
        // The inner map is removed before its managers are destroyed. A concurrent getManager for
        // this VIN then creates a new manager rather than receiving one being destroyed.
        Map<String, IDigitalKeyManager> engines = managerMaps.remove(vin);
        if (engines != null) {
            for (IDigitalKeyManager iDigitalKeyManager : engines.values()) {
                if (iDigitalKeyManager != null) {
                    ((DigitalKeyManagerImpl) iDigitalKeyManager).destroy();
                }
            }
        }
    }

    /**
     * 销毁指定车辆、指定设备类型的Manager，释放资源，再次获取时会重新创建
     *
     * @param vin        vin
     * @param deviceType deviceType
     */
    public void destroyManager(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        DKLog.i("DigitalKeySDK",
            "destroyManager vin:" + DesensitizeUtil.desensitizeStr(vin) + " deviceType:" + deviceType);
        // Only the one device-type entry is removed. The VIN's inner map stays in place, even if
        // it is now empty.
        Map<String, IDigitalKeyManager> engineMap = managerMaps.get(vin);
        if (engineMap != null) {
            IDigitalKeyManager digitalKeyManager = engineMap.remove(deviceType);
            if (digitalKeyManager != null) {
                ((DigitalKeyManagerImpl) digitalKeyManager).destroy();
            }
        }
    }

    /**
     * 获得engine，默认手机设备类型：DigitalKeyBean.DEVICE_TYPE_PHONE
     *
     * @param vin       vin
     * @param vehicleId vehicleId
     * @return IDigitalKeyEngine
     */
    @Nullable
    public IDigitalKeyEngine getEngine(@NonNull String vin, long vehicleId) {
        return getEngine(vin, vehicleId, DigitalKeyBean.DEVICE_TYPE_PHONE);
    }

    /**
     * Returns the live cache, not a copy. Changes made through it alter what getEngine and
     * destroyAllEngine see.
     */
    public Map<String, Map<String, IDigitalKeyEngine>> getEngineMap() {
        return engineMaps;
    }

    /**
     * 获得manager，默认手机设备类型：DigitalKeyBean.DEVICE_TYPE_PHONE
     *
     * @param vin vin
     * @return IDigitalKeyManager
     */
    @Nullable
    public IDigitalKeyManager getManager(@NonNull String vin) {
        return getManager(vin, DigitalKeyBean.DEVICE_TYPE_PHONE);
    }

    /**
     * 进入后台
     */
    public void onBackground() {
        // Flushes queued events of both reporters when the app goes to the background.
        // onForeground only logs.
        DKLog.i("DigitalKeySDK", "onBackground");
        DKeyEventReporter.getInstance()
            .reportPendingEvents();
        EventReporter.getInstance()
            .reportPendingEvents();
    }

    /**
     * 进入前台
     */
    public void onForeground() {
        DKLog.i("DigitalKeySDK", "onForeground");
    }

    private void registerJobAwakeReceiver() {
        final BleJobAwakeBroadcastReceiver receiver = new BleJobAwakeBroadcastReceiver();
        final IntentFilter filter = new IntentFilter();
        // The receiver is registered for this single action only.
        filter.addAction("com.huawei.business.digitalkeyx.digitalkeyx.ble.job.ACTION_JOB_START");
        LiveDataBus.getInstance()
            .observeReceiver(Utils.getApp(), receiver, filter);
    }

    /**
     * 设置数字车钥匙日志callback,设置后，数字车钥匙SDK会把日志输出给callback，业务自行处理。
     *
     * @param logCallback logCallback
     */
    public void setDigitalKeyLogListener(@Nullable LogCallback logCallback) {
        // A new wrapper is always installed. Passing null therefore keeps a DKLog callback in
        // place that discards every line, through notifyLogCallback's null check.
        DKLog.setDigitalKeyLogCallback(cb -> {
            notifyLogCallback(logCallback, cb);
        });
    }

    /**
     * 设置是否开启埋点上报
     *
     * @param enableReport enableReport
     */
    public void setEventReportOpen(boolean enableReport) {
        // Both reporters are switched together, so they never differ after this call.
        DKeyEventReporter.getInstance()
            .setReportEnabled(enableReport);
        EventReporter.getInstance()
            .setReportEnabled(enableReport);
    }

    /**
     * 设置是否使用前台服务
     *
     * @param isUseForegroundService isUseForegroundService
     */
    public void setUseForegroundService(boolean isUseForegroundService) {
        DKLog.i("DigitalKeySDK", "useForegroundService:" + isUseForegroundService);
        DKUtils.getInstance()
            .setUseForegroundService(isUseForegroundService);
    }

    /**
     * 获得engine，仅支持手机设备类型
     *
     * @param vin vin
     * @param vehicleId vehicleId
     * @param deviceType 设备类型，手机{@link DigitalKeyBean#DEVICE_TYPE_PHONE}
     * @return IDigitalKeyEngine
     */
    @Nullable
    public IDigitalKeyEngine getEngine(@NonNull String vin, long vehicleId, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        // Returns null, instead of throwing, when the application is unavailable or the device
        // type is not PHONE.
        if (Utils.getApp() == null) {
            return null;
        }
        if (!DigitalKeyBean.DEVICE_TYPE_PHONE.equals(deviceType)) {
            DKLog.e("DigitalKeySDK", "不支持的设备类型");
            return null;
        }
        // computeIfAbsent makes sure exactly one inner map exists per VIN before the lookup.
        Map<String, IDigitalKeyEngine> engineMap = engineMaps.computeIfAbsent(vin, DigitalKeySDK::createEngineMap);
        IDigitalKeyEngine digitalKeyEngine = engineMap.get(deviceType);
        // vehicleId is used only when the engine is first created. Example: getEngine("V1", 7) and
        // then getEngine("V1", 9) return the same engine, which was built with 7.
        if (digitalKeyEngine == null) {
            digitalKeyEngine = DigitalKeyEngineImpl.getInstance(vin, vehicleId, deviceType);
            engineMap.put(deviceType, digitalKeyEngine);
        }
        return digitalKeyEngine;
    }

    /**
     * 获得manager
     *
     * @param vin vin
     * @param deviceType 设备类型，手机{@link DigitalKeyBean#DEVICE_TYPE_PHONE}，手表{@link DigitalKeyBean#DEVICE_TYPE_WATCH}
     * @return IDigitalKeyManager
     */
    @Nullable
    public IDigitalKeyManager getManager(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        if (Utils.getApp() == null) {
            return null;
        }
        // Any device type other than PHONE or WATCH is logged and gives null, and nothing is
        // cached.
        if (!DigitalKeyBean.DEVICE_TYPE_PHONE.equals(deviceType) && !DigitalKeyBean.DEVICE_TYPE_WATCH.equals(
            deviceType)) {
            DKLog.e("DigitalKeySDK",
                "deviceType非法，请使用DigitalKeyBean.DEVICE_TYPE_PHONE/DEVICE_TYPE_WATCH");
            return null;
        }
        Map<String, IDigitalKeyManager> engineMap2 = managerMaps.computeIfAbsent(vin, DigitalKeySDK::createManagerMap);
        IDigitalKeyManager digitalKeyManager = engineMap2.get(deviceType);
        if (digitalKeyManager == null) {
            // As with engines, an existing manager for the same VIN and device type is reused.
            digitalKeyManager = DigitalKeyManagerImpl.getInstance(vin, deviceType);
            engineMap2.put(deviceType, digitalKeyManager);
        }
        return digitalKeyManager;
    }

    /**
     * Receives each log line from DKLog once installed through setDigitalKeyLogListener.
     */
    public interface LogCallback {
        /**
         * 日志回调
         * @param log 日志字符串
         */
        void log(String log);
    }
}
