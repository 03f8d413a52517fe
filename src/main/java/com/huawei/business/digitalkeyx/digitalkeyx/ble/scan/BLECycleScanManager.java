/*
 * Keeps one low-power system BLE scan running whose filters cover each registered MAC address that
 * passes checkBluetoothAddress, and routes every match to that address's callback. startScanDevice
 * and stopScanDevice edit the address-to-callback map, then stop and restart the system scan so
 * its filters follow the map, and a timer restarts the scan again each scanPeriod. From Android O,
 * results arrive as broadcasts to BLEScanBroadcastReceiver; on earlier versions they arrive
 * through the inner ScanCallback. Both reach handleDeviceResult on the main looper, which applies
 * per-address suspension before calling back. The Bluetooth-state and power-saving listeners
 * registered in init cancel or restart the cycle.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.scan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.IBluetoothStateListener;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.CountDownTimer;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.ICountDownTimerListener;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave.PowerSavingCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.powersave.PowerSavingManager;
import com.huawei.core.base.utils.AppUtils;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ble 扫描服务
 *
 */
public class BLECycleScanManager implements IBluetoothStateListener, PowerSavingCallback.Callback {
    private static final String TAG = "BLECycleScanManager";

    private static final Object lock = new Object();

    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile BLECycleScanManager instance = null;

    // 默认6小时
    private static long scanPeriod = 21600000L;

    // 暂停搜索多久，对于暂停的mac，需要设置下一段时间的过期时间，过期了可以再次上报，有则忽略后即使搜到也不要上报
    private static long suspendPeriod = 1000L;

    // key 为mac value为扫描回调
    private final Map<String, BLECycleScanCallback.Callback> scanCallbacks = new HashMap<>();

    // 挂起上报的mac，key 为mac
    private final Map<String, Long> suspendedMacs = new HashMap<>();

    // key 为mac value为上次上报时间
    private final Map<String, Long> lastResultTimes = new HashMap<>();

    /**
     * Set by startScanLoopTimer and nulled by cancelScanLoopTimer; stopSystemScan cancels it
     * before a scan is restarted.
     */
    private CountDownTimer scanLoopTimer;

    /**
     * One ScanCallback instance, so on pre-O versions stopScan gets the same object that startScan
     * was given; it also handles results forwarded from the broadcast receiver.
     */
    private final BLECycleScanManagerScanCallback scanCallback = new BLECycleScanManagerScanCallback(this);
    /**
     * Last mode reported by PowerSavingManager, read only to detect moves into and out of mode 4;
     * it stays 0 unless init runs where isHwMobile is true.
     */
    private int powerSavingMode;

    private BLECycleScanManager() {
    }

    private static void reportScanResult(boolean isConnectable, String mac) {
        // 默认回调不处理扫描结果
    }

    /**
     * Reached from DefaultScanCallback for addresses registered without their own callback; the
     * result goes no further than reportScanResult.
     */
    public static void dispatchScanResult(String macAddress, boolean isConnectable) {
        reportScanResult(isConnectable, macAddress);
    }

    /**
     * 获取实例
     *
     * @return BLECycleScanManager
     */
    public static BLECycleScanManager getInstance() {
        // Checked again inside the lock, so two threads that both pass the first test still build
        // only one instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BLECycleScanManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so it applies to every timer built after the call; a running timer already received
     * its own copy of the old value.
     */
    public static void setScanPeriod(long scanPeriod) {
        BLECycleScanManager.scanPeriod = scanPeriod;
    }

    /**
     * Read on each check in handleDeviceResult, so a change applies from the next result.
     */
    public static void setSuspendPeriod(long suspendPeriod) {
        BLECycleScanManager.suspendPeriod = suspendPeriod;
    }

    /**
     * 取消挂起的搜索
     *
     * @param mac mac地址
     */
    public void cancelSuspendScan(@NonNull String mac) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        // Only lifts the suspension; the address stays registered and keeps its scan filter.
        suspendedMacs.remove(mac);
    }

    /**
     * 销毁资源方法
     */
    public void destroy() {
        DKLog.i(TAG, "destroy");
        // Keys are copied first because stopScanDevice removes entries from scanCallbacks, and
        // removing during iteration over the live key set would break the loop.
        List<String> addresses = new ArrayList<>(scanCallbacks.keySet());
        for (String address : addresses) {
            // Each call restarts the system scan with the addresses still left, and the last
            // removal leaves it stopped.
            stopScanDevice(address);
        }
        // Clears whatever stopScanDevice returned early on, such as when no application context
        // exists.
        scanCallbacks.clear();

        BluetoothStateManager.getInstance().unRegisterBluetoothStateChanged(this);
        // Unregisters only where init registered, matching its isHwMobile check.
        if (AppUtils.isHwMobile()) {
            PowerSavingManager.getInstance().unRegisterPowerSavingModeCallback(this);
        }

        if (scanLoopTimer != null) {
            scanLoopTimer.cancel();
            scanLoopTimer = null;
        }
        suspendedMacs.clear();
        lastResultTimes.clear();
    }

    /**
     * 初始化方法
     */
    public void init() {
        // Without an application context nothing is registered, so Bluetooth and power-saving
        // changes go unseen.
        if (Utils.getApp() == null) {
            return;
        }
        BluetoothStateManager.getInstance().registerBluetoothStateChanged(this);
        if (AppUtils.isHwMobile()) {
            // The current mode is read before registering, so the first change can be compared
            // with it.
            powerSavingMode = PowerSavingManager.getInstance().getPowerSavingMode();
            PowerSavingManager.getInstance().registerPowerSavingModeCallback(this);
        }
    }

    public boolean isScanning(@NonNull String macAddress) {
        // True as soon as the address is registered, even if the system scan could not be started.
        return scanCallbacks.containsKey(macAddress);
    }

    @Override
    public void onBluetoothStateChanged(int state) {
        DKLog.i(TAG, "bluetooth state:" + state);
        // Any Bluetooth state change lifts every suspension.
        suspendedMacs.clear();
        if (state == BluetoothAdapter.STATE_OFF) {
            // Only the loop timer is cancelled; registered addresses are kept so the ON branch can
            // rebuild the scan.
            cancelScanLoopTimer();
        } else if (state == BluetoothAdapter.STATE_ON && scanCallbacks.size() > 0) {
            // Restarts 500 ms after ON, and only when addresses are registered; the task is posted
            // on the calling thread's looper.
            new Handler(Looper.myLooper()).postDelayed(new ScanRestartTask(this, 1), 500);
        }
        // Callbacks hear every state, including ones other than ON and OFF, after the scan
        // handling above.
        for (BLECycleScanCallback.Callback callback : scanCallbacks.values()) {
            if (callback != null) {
                callback.onBluetoothStateChanged(state);
            }
        }
    }

    @Override
    public void onPowerSavingModeChanged(int newPowerSavingMode) {
        // Acts only on transitions: 2 to 4 cancels the timer, 4 to 1 restarts the scan after 500
        // ms on the main looper if any address is registered, and 4 to 4 or 1 to 2 only stores the
        // new mode.
        if (powerSavingMode != 4 && newPowerSavingMode == 4) {
            DKLog.i(TAG, "PowerSavingMode turn on");
            cancelScanLoopTimer();
        } else if (powerSavingMode == 4 && newPowerSavingMode != 4) {
            DKLog.i(TAG, "PowerSavingMode turn off");
            if (scanCallbacks.size() > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new ScanRestartTask(this, 0), 500);
            }
        }
        powerSavingMode = newPowerSavingMode;
    }

    /**
     * 启动扫描方法
     *
     * @return 启动扫描是否成功
     */
    public boolean startScanDevice(@NonNull String macAddress, @Nullable BLECycleScanCallback.Callback callback) {
        // True means the address is registered, not that a scan is running, because
        // startSystemScan returns quietly when Bluetooth is off or not ready.
        if (Utils.getApp() == null || TextUtils.isEmpty(macAddress)) {
            DKLog.e(TAG, "startScanDevice fail, context or mac is null");
            return false;
        }
        DKLog.i(TAG, "startScanDevice macAddress:" + DesensitizeUtil.desensitizeStr(macAddress));
        // Registering again lifts any suspension on the address.
        suspendedMacs.remove(macAddress);
        if (!checkPermissions()) {
            return false;
        }
        // 已在扫描的地址只更新回调
        boolean isScanning = scanCallbacks.containsKey(macAddress);
        // A repeated call replaces the earlier callback for the same address.
        if (callback != null) {
            scanCallbacks.put(macAddress, callback);
        } else {
            // 回调为空时使用默认回调
            scanCallbacks.put(macAddress, new DefaultScanCallback());
        }
        if (isScanning) {
            return true;
        }
        // A new address needs new filters, so the running scan is stopped and a new one is started
        // over the whole map.
        stopSystemScan();
        startSystemScan();
        return true;
    }

    /**
     * 停止扫描方法
     *
     * @param macAddress macAddress
     */
    public void stopScanDevice(@NonNull String macAddress) {
        if (Utils.getApp() == null || TextUtils.isEmpty(macAddress)) {
            DKLog.e(TAG, "stopScanDevice fail, context or mac is null");
            return;
        }
        DKLog.i(TAG, "stopScanDevice macAddress:" + DesensitizeUtil.desensitizeStr(macAddress));
        // The timer is cancelled before any check, so no timer is left when the permission or
        // Bluetooth checks below end the method.
        cancelScanLoopTimer();
        suspendedMacs.remove(macAddress);
        // Removal happens even if the checks below fail, so the address stops getting callbacks at
        // once.
        scanCallbacks.remove(macAddress);
        if (!checkPermissions() || !checkBluetoothReady()) {
            return;
        }
        stopSystemScan();
        // With no addresses left the scan stays stopped; otherwise it restarts with the remaining
        // filters.
        if (scanCallbacks.size() > 0) {
            startSystemScan();
        }
    }

    /**
     * 挂起扫描
     *
     * @param mac mac地址
     */
    public void suspendScan(@NonNull String mac) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        // Marks the address as suspended, which lasts until cancelSuspendScan, startScanDevice,
        // stopScanDevice, any Bluetooth state change or destroy; handleDeviceResult decides which
        // results are held back.
        suspendedMacs.put(mac, 0L);
    }

    public static long getSuspendPeriod() {
        return suspendPeriod;
    }

    private boolean checkPermissions() {
        // Stops at the first missing permission; the four legacy permissions are required on every
        // API level, and BLUETOOTH_SCAN is added from Android S.
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.BLUETOOTH)
            != PackageManager.PERMISSION_GRANTED) {
            DKLog.e(TAG, "permission denial, need BLUETOOTH to connect");
            return false;
        }
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.BLUETOOTH_ADMIN)
            != PackageManager.PERMISSION_GRANTED) {
            DKLog.e(TAG, "permission denial, need BLUETOOTH_ADMIN to pair");
            return false;
        }
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            DKLog.e(TAG, "permission denial, need ACCESS_COARSE_LOCATION to scan bluetooth");
            return false;
        }
        if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            DKLog.e(TAG, "permission denial, need ACCESS_FINE_LOCATION to scan bluetooth");
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, "permission denial, need BLUETOOTH_SCAN to scan bluetooth");
                return false;
            }
        }
        return true;
    }

    private boolean checkBluetoothReady() {
        // Ready only when a manager, an adapter and an LE scanner all exist and the adapter is
        // enabled.
        BluetoothManager bluetoothManager = (BluetoothManager) Utils.getApp().getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            DKLog.e(TAG, "bluetooth manager or adapter is null");
            return false;
        }
        if (bluetoothManager.getAdapter().getBluetoothLeScanner() == null) {
            DKLog.e(TAG, "BluetoothLeScanner is null");
            return false;
        }
        if (!bluetoothManager.getAdapter().isEnabled()) {
            DKLog.e(TAG, "BluetoothAdapter is not enabled");
            return false;
        }
        return true;
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    void startSystemScan() {
        if (Utils.getApp() == null) {
            return;
        }
        // With nothing to filter for, no scan is started and no loop timer is armed.
        if (scanCallbacks.isEmpty()) {
            return;
        }
        if (!checkPermissions() || !checkBluetoothReady()) {
            return;
        }
        BluetoothManager bluetoothManager =
            (BluetoothManager) Utils.getApp().getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = bluetoothManager.getAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            return;
        }

        // Addresses that fail checkBluetoothAddress get no filter, though their callbacks stay
        // registered.
        List<ScanFilter> scanFilters = new ArrayList<>();
        for (String address : scanCallbacks.keySet()) {
            if (BluetoothAdapter.checkBluetoothAddress(address)) {
                ScanFilter.Builder builder = new ScanFilter.Builder();
                builder.setDeviceAddress(address);
                scanFilters.add(builder.build());
                DKLog.i(TAG, "finally start scan:" + DesensitizeUtil.desensitizeStr(address));
            }
        }
        ScanSettings.Builder builder = new ScanSettings.Builder();
        // Low-power scanning, with every match reported and sticky matching, which needs a
        // stronger or repeated sighting before a device counts as found.
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        // 扫描到即调用回调
        builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        // From Android O the system sends matches as broadcasts to BLEScanBroadcastReceiver, which
        // passes them back through forwardScanResult; earlier versions call scanCallback directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), BLEScanBroadcastReceiver.class);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // FLAG_MUTABLE lets the system add the results to the intent; stopSystemScan
                // builds the intent with the same component, request code and flags so stopScan
                // matches this registration.
                pendingIntent = PendingIntent.getBroadcast(Utils.getApp(), 1001, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(Utils.getApp(), 1001, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            }
            bluetoothLeScanner.startScan(scanFilters, builder.build(), pendingIntent);
        } else {
            bluetoothLeScanner.startScan(scanFilters, builder.build(), scanCallback);
        }
        // Each completed start arms a new loop timer.
        startScanLoopTimer();
    }

    @SuppressLint({"WrongConstant", "MissingPermission"})
    private void stopSystemScan() {
        // Cancelled first, so the timer is gone even when the checks below end the method early.
        cancelScanLoopTimer();
        if (Utils.getApp() == null) {
            return;
        }
        if (!checkPermissions() || !checkBluetoothReady()) {
            return;
        }
        BluetoothManager bluetoothManager =
            (BluetoothManager) Utils.getApp().getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            return;
        }
        BluetoothLeScanner bluetoothLeScanner = bluetoothManager.getAdapter().getBluetoothLeScanner();
        if (bluetoothLeScanner == null) {
            return;
        }
        // stopScan needs a PendingIntent equal to the one startScan got, or on older versions the
        // same callback object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), BLEScanBroadcastReceiver.class);
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(Utils.getApp(), 1001, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(Utils.getApp(), 1001, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            }
            bluetoothLeScanner.stopScan(pendingIntent);
        } else {
            bluetoothLeScanner.stopScan(scanCallback);
        }
    }

    private void startScanLoopTimer() {
        // Built with scanPeriod, six hours unless setScanPeriod changed it; onFinish stops and
        // restarts the scan, and startSystemScan arms the next timer, so the cycle repeats while
        // addresses remain and Bluetooth is ready.
        scanLoopTimer = new CountDownTimer(scanPeriod, 1800000L, new ICountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                DKLog.i(TAG, "start next scan loop");
                stopSystemScan();
                startSystemScan();
            }
        });
        scanLoopTimer.start();
    }

    private void cancelScanLoopTimer() {
        if (scanLoopTimer != null) {
            scanLoopTimer.cancel();
            scanLoopTimer = null;
        }
    }

    /**
     * Entry point for results from BLEScanBroadcastReceiver, which join the same path as direct
     * ScanCallback results.
     */
    public void forwardScanResult(int callbackType, ScanResult result) {
        if (scanCallback != null) {
            scanCallback.onScanResult(callbackType, result);
        }
    }

    /**
     * Takes system scan callbacks and forwarded broadcast results, and moves their handling onto
     * the main looper, where the manager's maps are read.
     */
    public static class BLECycleScanManagerScanCallback extends ScanCallback {
        private final BLECycleScanManager manager;

        public BLECycleScanManagerScanCallback(BLECycleScanManager manager) {
            this.manager = manager;
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Logged on the main looper, like results.
            new Handler(Looper.getMainLooper()).post(() -> logScanError(errorCode));
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // A result that arrives after every address was removed stops the system scan instead
            // of being reported.
            if (manager.scanCallbacks.size() == 0) {
                DKLog.e(TAG, "scan callback is 0, stop redundant action");
                manager.stopSystemScan();
                return;
            }
            if (result == null || result.getDevice() == null) {
                DKLog.e(TAG, "on scan result is null");
                return;
            }
            // 区分可连接和不可连接
            boolean isConnectable;
            // ScanResult.isConnectable exists only from Android O, so earlier versions treat every
            // result as connectable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isConnectable = result.isConnectable();
            } else {
                isConnectable = true;
            }
            onScanResult(isConnectable, result.getDevice() != null ? result.getDevice().getAddress() : "");
        }

        /**
         * SCAN_FAILED_ALREADY_STARTED is logged as info; codes 2 to 4 get a fixed description and
         * any other code an empty one.
         */
        private static void logScanError(int errorCode) {
            String message;
            if (errorCode == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
                DKLog.i(TAG, "scanning current mac");
            } else {
                switch (errorCode) {
                    case 2:
                        message = "应用未注册，无法开启扫描";
                        break;
                    case 3:
                        message = "系统内部错误，无法开启扫描";
                        break;
                    case 4:
                        message = "无法启动电源优化扫描";
                        break;
                    default:
                        message = "";
                        break;
                }
                DKLog.e(TAG, "on scan code:" + errorCode + " " + message);
            }
        }

        /**
         * A suspended address passes only if no result came within suspendPeriod, and every
         * result, even a dropped one, resets the time; with 1000 ms, results at 0 (no earlier
         * time, reported), 600 and 1500 (dropped) and 2600 (1100 ms later, reported).
         */
        private void handleDeviceResult(String macAddress, boolean isConnectable) {
            if (TextUtils.isEmpty(macAddress)) {
                DKLog.e(TAG, "on scan mac is null");
                return;
            }
            if (manager.suspendedMacs.containsKey(macAddress)) {
                Long lastTime = manager.lastResultTimes.get(macAddress);
                if (lastTime != null && SystemClock.elapsedRealtime() - lastTime <= BLECycleScanManager.getSuspendPeriod()) {
                    DKLog.i(TAG, "suspend scan result");
                    manager.lastResultTimes.put(macAddress, SystemClock.elapsedRealtime());
                    return;
                }
            }
            // Times are kept for unsuspended addresses too, so a later suspension measures from
            // the last result.
            manager.lastResultTimes.put(macAddress, SystemClock.elapsedRealtime());
            BLECycleScanCallback.Callback callback = manager.scanCallbacks.get(macAddress);
            // An address removed between posting and handling has no callback, and its result is
            // dropped.
            if (callback != null) {
                callback.onScanResult(isConnectable, macAddress);
            }
        }

        /**
         * 上报搜索结果
         *
         * @param isConnectable 连接状态
         * @param macAddress    mac地址
         */
        public void onScanResult(boolean isConnectable, @Nullable String macAddress) {
            // Handling happens later on the main looper, not on the thread that delivered the
            // result.
            new Handler(Looper.getMainLooper()).post(() -> handleDeviceResult(macAddress, isConnectable));
        }
    }
}
