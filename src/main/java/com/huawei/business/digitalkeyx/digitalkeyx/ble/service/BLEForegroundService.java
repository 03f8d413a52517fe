package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import android.Manifest;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.connect.BLEAutoConnect;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.connect.BLEAutoConnectActionTask;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.job.BLEJobSchedulerManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BLEForegroundService extends Service {
    private static final String TAG = "BLEForegroundService";

    /**
     * Preference key for the persisted device map. Registering and removing a device rewrite it,
     * destroyService deletes it, and every awake broadcast attaches its current value.
     */
    private static final String KEY_DEVICES = "ble_key_info_key";

    private final BLEBinder binder = new BLEBinder();

    private Handler handler;

    /**
     * Devices by uuid. The map is not final because loadDevices replaces it wholesale with the map
     * parsed from the stored JSON.
     */
    private Map<String, BLEDeviceBean> deviceBeans = new HashMap<>();

    /**
     * Each uuid has at most one client callback, and a later setBLECallback call replaces it. Only
     * onDestroy empties this map.
     */
    private final Map<String, BLEForegroundServiceCallback.Callback> callbacks = new HashMap<>();

    /**
     * Live connection objects by uuid. A device can be in deviceBeans without an entry here, and
     * the status getters then return their fallback values.
     */
    private final Map<String, BLEAutoConnect> autoConnects = new HashMap<>();

    /**
     * One-shot RSSI listeners: notifyRemoteRssi removes each one as it delivers its reading.
     */
    private final Map<String, BLEForegroundServiceCallback.ReadRSSICallback> rssiCallbacks = new HashMap<>();

    private BluetoothStateListener bluetoothStateListener;

    /**
     * Counts calls to recreateConnections. Reaching 8 triggers a rebuild, and status 20 or adapter
     * STATE_ON set it back to 0.
     */
    private int retryCount = 0;

    private BLEJobBroadcastReceiver jobReceiver;

    /**
     * The four static do* methods let code that holds a service instance reach the matching
     * private operation.
     */
    public static void doDisConnect(BLEForegroundService BLEForegroundService, String uuid) {
        BLEForegroundService.disconnectDevice(uuid);
    }

    public static void doCreateBond(BLEForegroundService BLEForegroundService, BLEDeviceBean bleDeviceBean) {
        BLEForegroundService.startBond(bleDeviceBean);
    }

    public static void doConnect(BLEForegroundService BLEForegroundService, BLEDeviceBean bleDeviceBean) {
        BLEForegroundService.startConnect(bleDeviceBean);
    }

    public static void doDisAutoConnect(BLEForegroundService BLEForegroundService, String uuid) {
        BLEForegroundService.removeDevice(uuid);
    }

    /**
     * Stops the scheduled job and deletes the persisted device list before stopping the service. A
     * later restart therefore loads no devices and reconnects nothing. (Named destroyService: the
     * platform's Context holds a hidden destroy() that a static method may not hide.)
     */
    public static void destroyService() {
        DKLog.i(TAG, "destroy");
        BLEJobSchedulerManager.stopJob(Utils.getApp());
        EncryptedSharedPrefsHelper.remove(KEY_DEVICES);

        try {
            if (Utils.getApp() != null) {
                Intent service = new Intent(Utils.getApp().getApplicationContext(), BLEForegroundService.class);
                Utils.getApp().getApplicationContext().stopService(service);
            }
        } catch (SecurityException | IllegalStateException e) {
            DKLog.e(TAG, "stop service " + e);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DKLog.i(TAG, "onCreate");
        DKLog.sub(TAG, "蓝牙钥匙服务启动");
        // Created before anything else, because every public request posts its work here, so that
        // work runs later on the main thread in posting order.
        handler = new Handler(Looper.getMainLooper());
        // The devices must be loaded before the loops below, since both loops iterate deviceBeans.
        loadDevices();
        sendAwakeBroadcast("onCreate");

        BLENotificationManager.getInstance().setService(this);
        BLENotificationManager.getInstance().showPlaceholderNotification();

        // If a permission is missing or the adapter is unavailable, no connections are built now.
        // autoConnects stays empty until a later registerDevice or recreateConnections call.
        if (hasBlePermissions() && checkBluetoothState() == 0) {
            for (BLEDeviceBean bleDeviceBean : deviceBeans.values()) {
                if (bleDeviceBean == null) {
                    continue;
                }

                BLEAutoConnect autoConnect =
                    new BLEAutoConnect(this, bleDeviceBean,
                        new ConnectCallback(this, bleDeviceBean.getUuid()));
                autoConnects.put(bleDeviceBean.getUuid(), autoConnect);
            }
        }

        for (BLEDeviceBean bleDeviceBean : deviceBeans.values()) {
            if (bleDeviceBean == null) {
                continue;
            }

            // Assumes every stored bean has a non-null extra map. The "vin" entry may be null.
            reportHiEvent(bleDeviceBean.getExtra().get("vin"), "10-1", "0");
        }

        // Starting the job and registering both listeners comes after the devices and connections
        // are set up, so the first callbacks already find a filled map.
        BLEJobSchedulerManager.startJob(this);

        bluetoothStateListener = new BluetoothStateListener(this);
        BluetoothStateManager.getInstance().registerBluetoothStateChanged(bluetoothStateListener);
        jobReceiver = new BLEJobBroadcastReceiver(this);
        LiveDataBus.getInstance().observeReceiver(this, jobReceiver,
            new IntentFilter("com.huawei.business.digitalkeyx.digitalkeyx.ble.job.ACTION_JOB_START"));
    }

    @Override
    public void onDestroy() {
        // Callbacks are cleared first, so clients get no status from the teardown that follows.
        // deviceBeans is cleared only in memory and the stored JSON is kept, so a restart reloads
        // the same devices, unlike destroyService.
        super.onDestroy();
        DKLog.i(TAG, "onDestroy");
        DKLog.sub(TAG, "蓝牙钥匙服务销毁");

        callbacks.clear();
        rssiCallbacks.clear();
        if (jobReceiver != null) {
            LiveDataBus.getInstance().removeReceiver(jobReceiver);
        }

        BluetoothStateManager.getInstance().unRegisterBluetoothStateChanged(bluetoothStateListener);

        for (BLEAutoConnect autoConnect : autoConnects.values()) {
            if (autoConnect != null) {
                autoConnect.destroy();
            }
        }
        autoConnects.clear();
        deviceBeans.clear();

        BLENotificationManager.getInstance().destroy();

        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DKLog.i(TAG, "onStartCommand " + intent);
        if (intent != null) {
            sendAwakeBroadcast(intent.getAction());
        } else {
            sendAwakeBroadcast("onStartCommand");
        }
        // START_STICKY asks the system to recreate the service after it is killed. The redelivered
        // intent may then be null, which the branch above reports as "onStartCommand".
        return START_STICKY;
    }

    public void createBond(@NonNull BLEDeviceBean bleDeviceBean) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " createBond");
        // Flag 1 here and 0 in connectDevice tell ServiceBeanTask which of the two requests to run
        // once the handler gets to it.
        handler.post(new ServiceBeanTask(this, bleDeviceBean, 1));
    }

    public void connectDevice(@NonNull BLEDeviceBean bleDeviceBean) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " connectDevice");
        handler.post(new ServiceBeanTask(this, bleDeviceBean, 0));
    }

    public void disAutoConnect(@NonNull String uuid) {
        Objects.requireNonNull(uuid);
        // Flag 0 here and 1 in disConnect select between the two text tasks, and they run later on
        // the handler thread.
        handler.post(new ServiceTextTask(this, uuid, 0));
    }

    public void disConnect(@NonNull String uuid) {
        Objects.requireNonNull(uuid);
        handler.post(new ServiceTextTask(this, uuid, 1));
    }

    public void setBLECallback(
        @NonNull String uuid,
        @Nullable BLEForegroundServiceCallback.Callback callback
    ) {
        Objects.requireNonNull(uuid);
        // A null callback is ignored, so passing null does not unregister an existing one.
        if (callback != null) {
            callbacks.put(uuid, callback);
        }
    }

    public int getBondStatus(@NonNull String uuid) {
        Objects.requireNonNull(uuid);
        BLEAutoConnect autoConnect = autoConnects.get(uuid);
        if (autoConnect != null) {
            return autoConnect.getBondStatus();
        }
        // Fallback bond status when the uuid has no connection object, for example after the
        // adapter turned off.
        return 30;
    }

    public int getConnectStatus(@NonNull String uuid) {
        Objects.requireNonNull(uuid);
        BLEAutoConnect autoConnect = autoConnects.get(uuid);
        if (autoConnect != null) {
            return autoConnect.getConnectStatus();
        }

        // Fallback status when the uuid has no connection object. sendData and readRemoteRssi
        // treat this value, like 21, as a reason to refuse.
        return 20;
    }

    public boolean sendData(
        @NonNull String uuid,
        @NonNull byte[] data,
        boolean priority
    ) {
        Objects.requireNonNull(uuid);
        Objects.requireNonNull(data);
        BLEDeviceBean bleDeviceBean = deviceBeans.get(uuid);
        if (bleDeviceBean == null) {
            return false;
        }

        // Checks run in a fixed order: unknown uuid, then status 20 or 21, then an empty payload,
        // then a missing connection. Each one returns false without touching the link.
        if (getConnectStatus(bleDeviceBean.getUuid()) == 20
            || getConnectStatus(bleDeviceBean.getUuid()) == 21) {
            DKLog.e(TAG,
                DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " is not connected, can not send data");
            return false;
        }

        if (data.length == 0) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " send data length is 0");
            return false;
        }

        BLEAutoConnect autoConnect = autoConnects.get(bleDeviceBean.getUuid());
        if (autoConnect == null) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " connect is null");
            return false;
        }
        return autoConnect.sendData(data, priority);
    }

    public void readRemoteRssi(
        @NonNull String uuid,
        @Nullable BLEForegroundServiceCallback.ReadRSSICallback readRSSICallback
    ) {
        Objects.requireNonNull(uuid);
        BLEDeviceBean bleDeviceBean = deviceBeans.get(uuid);
        if (bleDeviceBean == null) {
            return;
        }

        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " readRemoteRssi");
        if (getConnectStatus(bleDeviceBean.getUuid()) == 20
            || getConnectStatus(bleDeviceBean.getUuid()) == 21) {
            DKLog.e(TAG,
                DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " is not connected, can not read rssi");
            return;
        }

        // The listener is stored before the connection check, so if autoConnect turns out null it
        // stays registered until a later reading for this uuid arrives.
        if (readRSSICallback != null) {
            rssiCallbacks.put(bleDeviceBean.getUuid(), readRSSICallback);
        }

        BLEAutoConnect autoConnect = autoConnects.get(bleDeviceBean.getUuid());
        if (autoConnect == null) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " no connect");
            return;
        }

        // Action 3 is posted as a BLEAutoConnectActionTask, so the reading is started later on the
        // main thread and reported back through notifyRemoteRssi.
        handler.post(new BLEAutoConnectActionTask(autoConnect, 3));
    }

    public void refreshNotification(@NonNull BLEDeviceBean bleDeviceBean, @Nullable String bleState) {
        Objects.requireNonNull(bleDeviceBean);
        Objects.requireNonNull(bleDeviceBean.getUuid());
        BLENotificationManager.getInstance().notifyNotification(bleDeviceBean, bleState);
    }

    public void closeNotification(@NonNull BLEDeviceBean bleDeviceBean) {
        Objects.requireNonNull(bleDeviceBean);
        Objects.requireNonNull(bleDeviceBean.getUuid());
        BLENotificationManager.getInstance().cancelNotification(bleDeviceBean);
    }

    private void loadDevices() {
        String json = EncryptedSharedPrefsHelper.getString(KEY_DEVICES, "");
        if (TextUtils.isEmpty(json)) {
            return;
        }

        // The parsed map replaces the empty HashMap. An invalid payload throws from Gson here,
        // inside onCreate.
        deviceBeans = new Gson().fromJson(json, new TypeToken<Map<String, BLEDeviceBean>>() {}.getType());
    }

    /**
     * Writes the whole map each time, so every add or remove rewrites the full stored JSON.
     */
    private void saveDevices() {
        String json = new Gson().toJson(deviceBeans);
        EncryptedSharedPrefsHelper.putString(KEY_DEVICES, json);
    }

    private boolean hasBlePermissions() {
        // Below Android 12 the legacy Bluetooth and both location permissions are required. From
        // Android 12 on, BLUETOOTH_CONNECT and BLUETOOTH_SCAN are required. The method stops at
        // the first missing permission and logs which one it was.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH)
                != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH to connect");
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN)
                != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH_ADMIN to pair");
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need ACCESS_COARSE_LOCATION to connect");
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need ACCESS_FINE_LOCATION to connect");
                return false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH_CONNECT to connect");
                return false;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)
                != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH_SCAN to pair");
                return false;
            }
        }
        return true;
    }

    private void registerDevice(
        @NonNull BLEDeviceBean bleDeviceBean,
        boolean isCreateBond
    ) {
        // A missing uuid, name, service uuid or characteristic id throws NullPointerException
        // before anything is stored.
        Objects.requireNonNull(bleDeviceBean);
        Objects.requireNonNull(bleDeviceBean.getUuid());
        Objects.requireNonNull(bleDeviceBean.getName());
        Objects.requireNonNull(bleDeviceBean.getServiceUuid());
        Objects.requireNonNull(bleDeviceBean.getWriteCharacteristicID());
        Objects.requireNonNull(bleDeviceBean.getReadCharacteristicID());
        // The MAC address must be non-empty and pass the adapter's format check. If it fails, the
        // device is neither stored nor connected; a bond request just reports the current bond
        // status, and a connect request reports error 10104.
        if (TextUtils.isEmpty(bleDeviceBean.getMacAddress())
            || !BluetoothAdapter.checkBluetoothAddress(bleDeviceBean.getMacAddress())) {
            DKLog.e(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " no macAddress");
            if (isCreateBond) {
                notifyBondStatus(bleDeviceBean.getUuid(), getBondStatus(bleDeviceBean.getUuid()));
            } else {
                notifyConnectStatus(
                    bleDeviceBean.getUuid(),
                    getConnectStatus(bleDeviceBean.getUuid()),
                    10104);
            }
            return;
        }

        // The device is persisted before the permission and adapter checks. A request that fails
        // those checks is still stored and reloaded on the next onCreate.
        deviceBeans.put(bleDeviceBean.getUuid(), bleDeviceBean);
        saveDevices();

        if (!hasBlePermissions()) {
            if (isCreateBond) {
                notifyBondStatus(bleDeviceBean.getUuid(), getBondStatus(bleDeviceBean.getUuid()));
            } else {
                notifyConnectStatus(
                    bleDeviceBean.getUuid(), getConnectStatus(bleDeviceBean.getUuid()),
                    10101);
            }
            return;
        }

        // Any nonzero code from checkBluetoothState (10102 or 10103) is passed straight to the
        // client as the connect error.
        int state = checkBluetoothState();
        if (state != 0) {
            if (isCreateBond) {
                notifyBondStatus(bleDeviceBean.getUuid(), getBondStatus(bleDeviceBean.getUuid()));
            } else {
                notifyConnectStatus(bleDeviceBean.getUuid(), getConnectStatus(bleDeviceBean.getUuid()), state);
            }
            return;
        }

        // Reached only when the address, permissions and adapter state are all acceptable.
        startAutoConnect(bleDeviceBean, isCreateBond);
    }

    private void startConnect(BLEDeviceBean bleDeviceBean) {
        registerDevice(bleDeviceBean, false);
    }

    private void startBond(BLEDeviceBean bleDeviceBean) {
        registerDevice(bleDeviceBean, true);
    }

    private void removeDevice(String uuid) {
        BLEDeviceBean bleDeviceBean = deviceBeans.get(uuid);
        if (bleDeviceBean == null) {
            return;
        }

        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " disAutoConnect");
        DKLog.sub(TAG,
            DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " 断开自动连接，name：" + bleDeviceBean.getName()
                + "，vin：" + bleDeviceBean.getUuid());
        BLEAutoConnect autoConnect =  autoConnects.remove(bleDeviceBean.getUuid());
        boolean notify = getConnectStatus(bleDeviceBean.getUuid()) != 20;
        if (autoConnect != null) {
            autoConnect.destroy();
        }
        // Removing from both maps and rewriting the stored JSON stops onCreate and
        // recreateConnections from bringing this device back.
        deviceBeans.remove(bleDeviceBean.getUuid());
        saveDevices();

        if (notify) {
            onConnectStatusChanged(bleDeviceBean.getUuid(), 20, 0);
        }
    }

    /**
     * Returns 0 when the adapter exists and is enabled, 10102 when the manager or adapter is
     * missing, and 10103 when the adapter is disabled. registerDevice, onCreate and
     * recreateConnections only proceed on 0.
     */
    private int checkBluetoothState() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            DKLog.e(TAG, "bluetooth manager or adapter is null");
            return 10102;
        }

        if (!bluetoothManager.getAdapter().isEnabled()) {
            DKLog.e(TAG, "BluetoothAdapter is not enabled");
            return 10103;
        }
        return 0;
    }

    private void startAutoConnect(BLEDeviceBean bleDeviceBean, boolean isCreateBond) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) +
            " start auto connect, name:" + bleDeviceBean.getName() +
            ", mac:" + DesensitizeUtil.desensitizeStr(bleDeviceBean.getMacAddress()));

        DKLog.sub(TAG,
            DesensitizeUtil.desensitizeStr(bleDeviceBean.getUuid()) + " 开始自动连接，name："
                + bleDeviceBean.getName() + "，mac：" + DesensitizeUtil.desensitizeStr(bleDeviceBean.getMacAddress()));

        // An existing connection object is reused, so repeated connect or bond requests for one
        // uuid act on the same instance.
        BLEAutoConnect autoConnect = autoConnects.get(bleDeviceBean.getUuid());
        if (autoConnect == null) {
            autoConnect =  new BLEAutoConnect(this, bleDeviceBean,
                new ConnectCallback(this, bleDeviceBean.getUuid()));
            autoConnects.put(bleDeviceBean.getUuid(), autoConnect);
        }

        if (isCreateBond) {
            autoConnect.createBond();
        } else {
            autoConnect.connectGatt();
        }
    }

    private void notifyBondStatus(String uuid, int bondStatus) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(uuid) + " ble bond status:" + bondStatus);
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.bondStatus(uuid, bondStatus);
        }
    }

    /**
     * Delivers the code as given. Codes built inside this class, such as 10101, 10104 and the
     * adapter codes, reach clients unmapped, unlike the codes that go through
     * onConnectStatusChanged.
     */
    private void notifyConnectStatus(String uuid, int connectStatus, int errorCode) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(uuid) +
            " ble connect status:" + connectStatus + " code:" + errorCode);
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.connectStatus(uuid, connectStatus, errorCode);
        }
    }

    /**
     * Sends an explicit broadcast to a fixed receiver class in this package. It carries the
     * trigger name and the stored device JSON, or an empty string when nothing is stored.
     */
    private void sendAwakeBroadcast(String action) {
        Intent broadcastIntent = new Intent();
        ComponentName componentName = new ComponentName(getPackageName(),
            "com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.AwakeBroadcastReceiver");
        broadcastIntent.setComponent(componentName);
        broadcastIntent.putExtra("awakeAction", action);
        broadcastIntent.putExtra("device", EncryptedSharedPrefsHelper.getString(KEY_DEVICES, ""));
        sendBroadcast(broadcastIntent);
    }

    public void notifyCharacteristicWrite(String uuid, int errorCode) {
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.onCharacteristicWrite(uuid, errorCode);
        }
    }

    /**
     * Removing before invoking makes each listener fire at most once. A reading for a uuid with no
     * listener is dropped.
     */
    public void notifyRemoteRssi(String uuid, int rssi) {
        BLEForegroundServiceCallback.ReadRSSICallback callback = rssiCallbacks.remove(uuid);
        if (callback != null) {
            callback.onReadRemoteRssi(uuid, rssi);
        }
    }

    private void disconnectDevice(String uuid) {
        DKLog.i(TAG, DesensitizeUtil.desensitizeStr(uuid) + " disConnect");
        DKLog.sub(TAG, DesensitizeUtil.desensitizeStr(uuid) + " 断开连接");
        BLEAutoConnect autoConnect = autoConnects.get(uuid);
        if (autoConnect != null) {
            autoConnect.disconnect();
        }
    }

    public void notifyMtuChanged(String uuid, int mtuChanged) {
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.onMtuChanged(uuid, mtuChanged);
        }
    }

    /**
     * Clients hear about every adapter state change before any teardown begins.
     */
    public void onBluetoothStateChanged(int state) {
        for (BLEForegroundServiceCallback.Callback callback : callbacks.values()) {
            if (callback != null) {
                callback.onBluetoothStateChanged(state);
            }
        }

        // Turning off or off destroys every connection and empties autoConnects, while the devices
        // stay stored. Status 20 is first emitted for each connection that was not already at 20.
        // STATE_ON rebuilds nothing here; it only resets the counter.
        if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
            retryCount = -999999;
            for (Map.Entry<String, BLEAutoConnect> entry : autoConnects.entrySet()) {
                if (entry.getValue() != null) {
                    if (entry.getValue().getConnectStatus() != 20) {
                        onConnectStatusChanged(entry.getKey(), 20, 0);
                    }
                    entry.getValue().destroy();
                }
            }
            autoConnects.clear();
        } else if (state == BluetoothAdapter.STATE_ON) {
            retryCount = 0;
        }
    }

    public void recreateConnections() {
        // The counter gates rebuilds. Starting from 0, calls one through seven return at once. On
        // the eighth call the counter reaches 8, is reset to 0, and the rebuild runs, even if the
        // permission or adapter check then aborts it.
        retryCount++;
        if (retryCount < 8) {
            return;
        }

        retryCount = 0;
        DKLog.i(TAG, "will destroy and create new ble connect");

        if (!hasBlePermissions() || checkBluetoothState() != 0) {
            return;
        }

        for (Map.Entry<String, BLEAutoConnect> entry : autoConnects.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }

            // only connections that are currently disconnected are rebuilt
            if (entry.getValue().getConnectStatus() != 20) {
                continue;
            }

            BLEAutoConnect autoConnect = autoConnects.get(entry.getKey());
            if (autoConnect != null) {
                autoConnect.destroy();
            }

            // An entry is dropped instead of rebuilt when its device is no longer stored or the
            // stored uuid does not match the key.
            BLEDeviceBean bleDeviceBean = deviceBeans.get(entry.getKey());
            if (bleDeviceBean == null || bleDeviceBean.getUuid() == null
                || !bleDeviceBean.getUuid().equals(entry.getKey())) {
                autoConnects.remove(entry.getKey());
                continue;
            }

            BLEAutoConnect autoConnectNew =  new BLEAutoConnect(this, bleDeviceBean,
                new ConnectCallback(this, bleDeviceBean.getUuid()));
            // replace swaps the value for an existing key only, so the rebuilt connection takes
            // the destroyed one's place without adding a key.
            autoConnects.replace(bleDeviceBean.getUuid(), autoConnectNew);
        }
    }

    public void onBondStatusChanged(String uuid, int bondStatus) {
        notifyBondStatus(uuid, bondStatus);
    }

    public void onConnectStatusChanged(String uuid, int connectStatus, int errorCode) {
        // Maps lower-level codes for clients. For example 255 and 10202 become 10106, 10150
        // becomes 10105, and 0 or 133 pass through; 10000 itself is not above the limit and stays
        // as it is.
        if (errorCode == 255 || errorCode == 10202) {
            errorCode = 10106;
        } else if (errorCode > 10000) {
            errorCode = 10105;
        }

        notifyConnectStatus(uuid, connectStatus, errorCode);
        // Status 20 resets the rebuild counter, so recreateConnections waits another eight calls
        // before its next rebuild.
        if (connectStatus == 20) {
            retryCount = 0;
        }
    }

    public void onCharacteristicChanged(String uuid, byte[] data) {
        BLEForegroundServiceCallback.Callback callback = callbacks.get(uuid);
        if (callback != null) {
            callback.onCharacteristicChanged(uuid, data);
        }
    }

    /**
     * Builds an event carrying the id and result and queues it with EventReporter under the given
     * vin. onCreate sends one for each loaded device.
     */
    private void reportHiEvent(String vin, String eventId, String eventResult) {
        HiEventReportBean.HiEventDataBean hiEventDataBean = new HiEventReportBean.HiEventDataBean();
        hiEventDataBean.setDkeyEventId(eventId);
        hiEventDataBean.setDkeyEventResult(eventResult);
        EventReporter.getInstance().addEvent(vin, hiEventDataBean);
    }

    /**
     * Clients in the same process cast the IBinder returned by onBind to this type to get the
     * running service instance.
     */
    public class BLEBinder extends Binder {
        public BLEForegroundService getService() {
            return BLEForegroundService.this;
        }
    }
}
