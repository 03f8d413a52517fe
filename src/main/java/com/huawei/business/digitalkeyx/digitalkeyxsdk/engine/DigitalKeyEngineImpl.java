/*
 * Drives one digital car key, identified by VIN plus device type, over either a local BLE
 * foreground service (COMMON_KEY) or HWWalletService (HW_WALLET_CAR_KEY). The constructor loads
 * the key from the encrypted per-account cache. start() brings up the matching transport, and the
 * connection events from EngineServiceConnection, DigitalKeyBLECallback or
 * DigitalKeyHWWalletServiceCallback then start or tear down a ProtocolChannel and DataSendQueue
 * pair. Inbound bytes pass through the channel to DigitalKeyProtocolParseCallback, which answers
 * the vehicle through the queue; outbound RKE, RPA, status and calibration requests are encoded by
 * the same channel and refused while isDisconnected() is true. updateConnectState folds raw
 * transport state into a 0–3 engine status that feeds the listener, LiveDataBus intents and
 * analytics events.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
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
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.bluetoothstate.BluetoothStateManager;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyEngine;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.DataSendQueue;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.EngineInfo;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.VehicleStatusParser;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.DigitalKeyInfoBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.Packet;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.ProtocolCallbacks;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.ProtocolChannel;
import com.huawei.business.eventreport.DKeyEventReporter;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.wallet.ble.service.PassCardInfo;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 数字钥匙引擎实现。
 */
public class DigitalKeyEngineImpl implements IDigitalKeyEngine {
    private static final String TAG = "DigitalKeyEngineImpl";

    /**
     * Key type that selects the local BLE service path. The wallet path is matched against the
     * literal "HW_WALLET_CAR_KEY" throughout. Any other key type makes start() report a failed
     * bind, and leaves startProtocol() without a send queue.
     */
    private static final String TYPE_COMMON_KEY = "COMMON_KEY";

    /**
     * Description of the target vehicle and its GATT layout. It is filled once in the constructor
     * and then read by buildBleDevice, log tags, broadcasts and every calibration call. It is also
     * handed to each DataSendQueue.
     */
    private final EngineInfo engineInfo;

    private final String deviceType;

    private final long vehicleId;

    /**
     * True from startProtocol until destroyProtocol. Both methods test it first, so repeated
     * connection events neither build a second channel nor release the queue twice. isDisconnected
     * and the auth and key-set handlers also read it.
     */
    private boolean protocolStarted;

    /**
     * Re-entry guard for start(). It is set on both key paths and cleared by
     * handleServiceBindResult, by every EngineServiceConnection outcome, by the early-return and
     * failure branches of startBleService, and by stop().
     */
    private boolean serviceStarting = false;

    /**
     * Protocol encoder/decoder created by startProtocol. destroyProtocol only detaches its auth
     * callback and keeps the object, so only stop() resets it to null. The BLE and wallet
     * callbacks null-check it before feeding inbound data.
     */
    private ProtocolChannel protocolManager;

    /**
     * Receives the derived connection state and bond status. Set by setConnectStatusListener,
     * invoked from updateConnectState and reportBondStatus, and cleared in stop().
     */
    private DigitalKeyEngineCallback.Callback connectStatusCallback;

    /**
     * Receives unsolicited status pushes handled in receiveVehicleStatusNotify. One-off queries
     * report through the callback passed to getVehicleStatus instead.
     */
    private DigitalKeyEngineCallback.VehicleStatusCallback vehicleStatusCallback;

    // 服务绑定状态变更的回调
    private DigitalKeyEngineCallback.StartServiceCallback startServiceCallback;

    // 连接状态
    private int connectStatus;

    // 蓝牙连接状态
    private int bleState;

    // 认证流程状态
    private int procedureStatus;

    // 本地数字钥匙
    private DigitalKeyBean digitalKey;

    // 蓝牙业务服务
    private BLEForegroundService bleService;

    // 服务连接信息，方便去掉服务绑定
    private EngineServiceConnection serviceConnection;

    // 蓝牙业务回调
    private DigitalKeyBLECallback bleCallback;

    // 华为钱包连接回调
    private DigitalKeyHWWalletServiceCallback hwWalletCallback;

    /**
     * Outbound frame queue that exists only while the protocol is started for a COMMON_KEY or
     * HW_WALLET_CAR_KEY key. A null queue makes isDisconnected() true, which blocks every control,
     * status and calibration send.
     */
    private DataSendQueue sendQueue;

    // 默认RKE控制命令的超时
    private long rkeTimeoutMs = 10 * 1000L;

    // 系统蓝牙状态回调
    private BluetoothStateForwarder bluetoothStateListener;

    /**
     * Handler for decoded inbound messages, passed with each frame to protocolManager.sendFrame.
     * startProtocol recreates it each time, and destroyProtocol and stop() null it.
     */
    private DigitalKeyProtocolParseCallback parseCallback;

    // 数字钥匙控制引擎，本地钥匙以vin + deviceType识别
    private DigitalKeyEngineImpl(@NonNull String vin, long vehicleId, @NonNull String deviceType) {
        // The service, characteristic and descriptor UUIDs come from static fields of
        // DigitalKeyBean, so every engine targets the same GATT layout. Only VIN and vehicle ID
        // differ between instances.
        this.deviceType = deviceType;
        this.vehicleId = vehicleId;
        this.engineInfo = new EngineInfo();
        engineInfo.setVin(vin);
        this.engineInfo.setVehicleId(vehicleId);
        engineInfo.setServiceUuid(DigitalKeyBean.bleServiceUUID);
        engineInfo.setWriteCharacteristicUuid(DigitalKeyBean.bleWriteCharacteristicUUID);
        engineInfo.setReadCharacteristicUuid(DigitalKeyBean.bleReadCharacteristicUUID);
        engineInfo.setReadDescriptorUuid(DigitalKeyBean.bleReadDescriptorUUID);

        // Order matters here. loadKeyCache must run first: initLocalStatus and tryUpdateHwCaliData
        // both branch on the loaded key type and cache status. loadKeyCache also guarantees that
        // digitalKey and its key data are non-null for every later method, which dereferences them
        // without checks.
        loadKeyCache();
        initLocalStatus();
        tryUpdateHwCaliData();
    }

    /**
     * 获取数字钥匙控制引擎对象
     *
     * @param vin        车机VIN
     * @param deviceType 设备类型
     * @param vehicleId  车辆ID
     * @return 数字钥匙引擎
     */
    public static DigitalKeyEngineImpl getInstance(@NonNull String vin, long vehicleId,
        @NonNull String deviceType) {
        // Every call builds a fresh engine and rereads the cache; no instance is kept here, so a
        // caller that wants one engine per key must hold on to the result. A null VIN or device
        // type throws NullPointerException before any construction work.
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        return new DigitalKeyEngineImpl(vin, vehicleId, deviceType);
    }

    /**
     * No-op sinks used as method references where an RKE result is fired and forgotten, such as
     * the door command sent by updateInsensible and handleInsensibleByRke.
     */
    private static void ignoreErrorCode(int errorCode) {
    }

    private static void ignoreStatusCode(int statusCode) {
    }

    /**
     * Public wrappers that only forward to the private no-op sinks.
     */
    public static void invokeIgnoreErrorCode(int errorCode) {
        ignoreErrorCode(errorCode);
    }

    public static void invokeIgnoreStatusCode(int statusCode) {
        ignoreStatusCode(statusCode);
    }

    /**
     * 获取SDK对外提供的车辆ID
     *
     * @return 车辆ID
     */
    @Override
    public long getVehicleId() {
        return this.vehicleId;
    }

    /**
     * 获取VIN
     *
     * @return VIN
     */
    @Override
    @NonNull
    public String getVin() {
        return this.engineInfo.getVin();
    }

    /**
     * 获取钥匙类型
     *
     * @return 钥匙类型
     */
    @Override
    @Nullable
    public String getKeyType() {
        // Returns null for a REVOKED entry. loadKeyCache also assigns REVOKED when no key data was
        // stored, so callers get null instead of a type from an unusable key.
        if (digitalKey == null || "REVOKED".equals(digitalKey.getLocalKeyCacheStatus())) {
            return null;
        }
        return this.digitalKey.getKeyType();
    }

    /**
     * 获取数字钥匙信息
     *
     * @return 数字钥匙信息
     */
    @Override
    @Nullable
    public DigitalKeyInfoBean getDigitalKeyInfo() {
        // Only an ACTIVE key yields info. The key's user type comes from the key data's own type,
        // while the MAC comes from the outer bean rather than the key data.
        if (!"ACTIVE".equals(this.digitalKey.getLocalKeyCacheStatus())) {
            return null;
        }

        if (this.digitalKey.getKeyData() == null) {
            return null;
        }

        DigitalKeyInfoBean bean = new DigitalKeyInfoBean();
        bean.setKeyUserType(this.digitalKey.getKeyData().getKeyType());
        bean.setKeyId(this.digitalKey.getKeyData().getKeyId());
        bean.setMac(this.digitalKey.getMacAddress());
        bean.setVin(this.digitalKey.getKeyData().getVin());
        bean.setStartTime(this.digitalKey.getKeyData().getStartTime());
        bean.setEndTime(this.digitalKey.getKeyData().getEndTime());
        return bean;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    @Override
    @NonNull
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * 重新加载数字钥匙数据
     */
    @Override
    public void reloadDigitalKeyData() {
        loadKeyCache();
        // bleState 0 is the value initLocalStatus assigns when the key type is unrecognised. So a
        // reload re-initialises local state only after such a load, for example once a key first
        // appears in the cache. Otherwise the live connection state is left untouched.
        if (this.bleState != 0) {
            return;
        }

        initLocalStatus();
    }

    /**
     * 更新校准数据到华为钱包
     *
     * @param dkeyId   数字钥匙ID
     * @param caliData 校准数据
     * @param callback 回调
     */
    @Override
    public void updateCaliDataToHWWallet(@NonNull String dkeyId, @NonNull String caliData,
        @Nullable ICallback<Void, BasicError> callback) {
        // The currently cached insensible flag is sent along with the data, so the wallet receives
        // calibration and the wake-free setting together. The result goes straight to the caller's
        // callback.
        Objects.requireNonNull(dkeyId);
        Objects.requireNonNull(caliData);
        CalibrationManager.getInstance()
            .updateCaliDataToHWWallet(this.engineInfo.getVin(), this.engineInfo.getVehicleId(),
                this.deviceType, dkeyId, caliData,
                CalibrationManager.getInstance().getInsensible(this.engineInfo.getVin(), this.deviceType),
                callback);
    }

    /**
     * 查询钱包中数字钥匙卡片是否存在
     *
     * @param wbaId    钱包服务ID
     * @param callback 回调
     */
    @Override
    public void checkHWWalletCardExist(@NonNull String wbaId,
        @Nullable DigitalKeyEngineCallback.CheckHWWalletCardCallback callback) {
        // For a non-wallet key this returns without calling the callback at all. A wallet key with
        // no local key ID reports not-found with code 10101. The wallet's card list is handled
        // asynchronously in checkCardWithList.
        if (!"HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " current is not hw wallet key");
            return;
        }

        if (this.digitalKey.getKeyData() == null || this.digitalKey.getKeyData().getKeyId() == null) {
            DKLog.w(TAG, this.engineInfo.getLogTag() + " no local card");
            if (callback != null) {
                callback.cardExist(null, false, 10101);
            }

            return;
        }

        DKLog.i(TAG, this.engineInfo.getLogTag() + " checkHWWalletCardExist keyId:" + DesensitizeUtil.desensitizeStr(
            this.digitalKey.getKeyData().getKeyId()));
        HWWalletService.getInstance()
            .queryPassCardInfo(this.deviceType, wbaId, list -> checkCardWithList(callback, list));
    }

    /**
     * 获取本地的校准数据
     *
     * @param callback 回调
     */
    @Override
    public void queryCaliData(@Nullable CalibrationCallback.Callback callback) {
        CalibrationManager.getInstance()
            .queryCaliData(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType, callback);
    }

    /**
     * 获取当前校准档位
     */
    @Override
    public void queryCaliGears(@Nullable CalibrationCallback.QueryCaliGearCallback callback) {
        CalibrationManager.getInstance()
            .queryCaliGears(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType, callback);
    }

    /**
     * 获取免唤醒的状态
     *
     * @return true-启用；false-停用
     */
    @Override
    public boolean getInsensible() {
        return CalibrationManager.getInstance().getInsensible(this.engineInfo.getVin(), this.deviceType);
    }

    /**
     * 设置免唤醒的状态
     *
     * @param insensible 是否免唤醒
     * @param callback   回调
     */
    @Override
    public void setInsensible(boolean insensible, @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        // The caller's callback is wrapped so that a successful change is also reported as event
        // 10-8. It uses the same 0 = enabled, 1 = disabled encoding as start().
        setInsensibleFlow(insensible,
            errorCode -> notifyInsensibleResult(callback, insensible, errorCode));
    }

    /**
     * 保存校准数据
     *
     * @param caliData 校准数据
     * @param callback 回调
     */
    @Override
    public void setCaliData(@NonNull String caliData, @Nullable CalibrationCallback.SetCaliDataCallback callback) {
        Objects.requireNonNull(caliData);
        // Saving is asynchronous. handleSetCaliDataResult forwards failures to the callback; on
        // success it pushes fresh calibration to a connected vehicle.
        CalibrationManager.getInstance()
            .setCaliGearData(this.engineInfo.getVin(), this.deviceType, caliData,
                (isSuccess, errorCode) -> handleSetCaliDataResult(callback, isSuccess, errorCode));
    }

    /**
     * 启动引擎。
     * 启动引擎的回调只表示引擎业务服务是否启动成功，不表示连接成功。
     *
     * @param callback 回调
     */
    @Override
    public void start(@Nullable DigitalKeyEngineCallback.StartServiceCallback callback) {
        DKLog.i(TAG, this.engineInfo.getLogTag() + " start engine");

        // 监听蓝牙状态
        if (this.bluetoothStateListener == null) {
            // Registered once per engine, and only unregistered by stop(). A second start()
            // therefore does not add a second listener.
            bluetoothStateListener = new BluetoothStateForwarder(this);
            BluetoothStateManager.getInstance().registerBluetoothStateChanged(this.bluetoothStateListener);
        }

        // 上报免唤醒状态
        if (CalibrationManager.getInstance().getInsensible(this.engineInfo.getVin(), this.deviceType)) {
            // Event 10-8 carries 0 when wake-free is enabled and 1 when it is disabled. It is sent
            // on every call, even one that the re-entry guard below then rejects.
            reportHiEvent("10-8", "0");
        } else {
            reportHiEvent("10-8", "1");
        }

        // 防止重复启动
        if (this.serviceStarting) {
            DKLog.w(TAG, this.engineInfo.getLogTag() + " service is starting");
            return;
        }

        // A wallet key's connection callback can only be registered once a MAC is known. With no
        // MAC the service is still started, and setConnectStatusListener registers the callback
        // later if a MAC is present by then. The start result arrives in handleServiceBindResult,
        // which clears serviceStarting.
        if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            DKLog.i(TAG, this.engineInfo.getLogTag() + " startHWWalletService");
            this.serviceStarting = true;

            if (TextUtils.isEmpty(this.digitalKey.getMacAddress())) {
                DKLog.w(TAG, this.engineInfo.getLogTag() + " wait mac to bind engine and service callback");
            } else if (this.hwWalletCallback == null) {
                this.hwWalletCallback = new DigitalKeyHWWalletServiceCallback(this);
                HWWalletService.getInstance()
                    .setBluetoothCallback(this.deviceType, this.digitalKey.getMacAddress(), this.hwWalletCallback);
            }

            HWWalletService.getInstance().start(this.deviceType,
                (isStart, errorCode) -> handleServiceBindResult(callback, isStart, errorCode));
            return;
        }

        // The BLE path binds the local foreground service. serviceStarting is cleared by
        // startBleService's own failure branches or by EngineServiceConnection.
        if (TYPE_COMMON_KEY.equals(this.digitalKey.getKeyType())) {
            DKLog.i(TAG, this.engineInfo.getLogTag() + " start ble service");
            this.serviceStarting = true;
            startBleService(callback);
            return;
        }

        // Any other key type ends here with an immediate bind failure, including the empty bean
        // loadKeyCache creates when nothing is cached. serviceStarting stays false.
        DKLog.e(TAG, this.engineInfo.getLogTag() + " digital key is error, can not start service");
        if (callback != null) {
            callback.bindService(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType, false);
        }
    }

    /**
     * 结束引擎。
     */
    @Override
    public void stop() {
        DKLog.i(TAG, this.engineInfo.getLogTag() + " stop engine");

        // 停止蓝牙状态监听，清理回调
        BluetoothStateManager.getInstance().unRegisterBluetoothStateChanged(this.bluetoothStateListener);
        this.bluetoothStateListener = null;
        this.connectStatusCallback = null;
        this.startServiceCallback = null;
        this.serviceStarting = false;

        // 停止华为钱包的相关处理
        this.hwWalletCallback = null;
        // The wallet service is told to stop whatever the key type, keyed by device type and the
        // stored MAC.
        HWWalletService.getInstance().stop(this.deviceType, this.digitalKey.getMacAddress());

        // 断开蓝牙连接，解绑服务
        if (this.bleService != null) {
            // The engine's BLE callback is detached before disconnecting. Any late event that
            // still reaches DigitalKeyBLECallback is dropped, because bleCallback is nulled just
            // below.
            this.bleService.setBLECallback(this.engineInfo.getVin(), null);
            this.bleService.disAutoConnect(this.engineInfo.getVin());
            this.bleService.closeNotification(buildBleDevice());
        }

        this.bleCallback = null;
        // unbindService throws IllegalArgumentException for a connection that is not registered.
        // Catching it lets stop() go on and clear the remaining state.
        try {
            if (Utils.getApp() != null && this.serviceConnection != null) {
                Utils.getApp().getApplicationContext().unbindService(this.serviceConnection);
            }
        } catch (Exception exception) {
            DKLog.e(TAG, "unbindService Exception " + exception);
        }

        this.serviceConnection = null;
        this.bleService = null;

        // Must run before protocolManager is nulled, because destroyProtocol calls
        // protocolManager.setAuthCallback(null).
        destroyProtocol();

        this.parseCallback = null;
        this.protocolManager = null;
        this.protocolStarted = false;
        this.sendQueue = null;
        this.vehicleStatusCallback = null;

        // Resets the derived state without notifying anyone; connectStatusCallback was already
        // cleared above, so listeners get no final status from stop().
        initLocalStatus();
    }

    /**
     * 获取数字钥匙连接状态
     *
     * @return 连接状态
     */
    @Override
    public int getConnectStatus() {
        return this.connectStatus;
    }

    /**
     * 设置连接状态
     *
     * @param callback 回调
     */
    @Override
    public void setConnectStatusListener(@Nullable DigitalKeyEngineCallback.Callback callback) {
        this.connectStatusCallback = callback;
        // For wallet keys, setting the listener also registers the wallet connection callback
        // (reusing an existing one), so state then flows in through
        // DigitalKeyHWWalletServiceCallback. For BLE keys the current state is pushed at once if
        // the service is bound; otherwise nothing is sent.
        if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            if (!TextUtils.isEmpty(this.digitalKey.getMacAddress())) {
                if (this.hwWalletCallback == null) {
                    this.hwWalletCallback = new DigitalKeyHWWalletServiceCallback(this);
                }
                HWWalletService.getInstance()
                    .setBluetoothCallback(this.deviceType, this.digitalKey.getMacAddress(), this.hwWalletCallback);
            }

            return;
        }

        if (this.bleService == null) {
            return;
        }

        // Replays the stored raw state with code 0. This recomputes connectStatus, so an earlier
        // failure (3) with bleState 20 becomes 0, and the new listener and the broadcast are
        // notified.
        updateConnectState(TYPE_COMMON_KEY, this.bleState, 0, this.procedureStatus);
    }

    /**
     * 连接数字钥匙
     */
    @Override
    public void connectDevice() {
        // Event 3-1 is reported before any precondition check, so it is sent even when
        // connectOrCreateBond refuses the request.
        reportHiEvent("3-1", "0");
        connectOrCreateBond(false);
    }

    /**
     * 获取数字钥匙配对的结果
     */
    @Override
    public boolean isBonded() {
        // Checks the system's bonded-device list against the key's MAC. Any missing app,
        // permission, manager, adapter or disabled adapter yields false rather than an exception.
        if (Utils.getApp() == null) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " application is null");
            return false;
        }

        // Android 12起获取已配对设备需要BLUETOOTH_CONNECT权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(Utils.getApp().getApplicationContext(), Manifest.permission.BLUETOOTH)
                != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, this.engineInfo.getLogTag() + " permission denial, need BLUETOOTH to get bonded devices");
                return false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(Utils.getApp().getApplicationContext(),
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                DKLog.e(TAG, this.engineInfo.getLogTag()
                    + " permission denial, need BLUETOOTH_CONNECT to get bonded devices");
                return false;
            }
        }

        // Reached only when the permission matching the API level is granted;
        // Build.VERSION_CODES.S is API 31.
        BluetoothManager bluetoothManager = (BluetoothManager) Utils.getApp()
            .getApplicationContext()
            .getSystemService(Context.BLUETOOTH_SERVICE);

        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " bluetooth manager or adapter is null");
            return false;
        }

        if (!bluetoothManager.getAdapter().isEnabled()) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " BluetoothAdapter is not enabled");
            return false;
        }

        Set<BluetoothDevice> bondedDevices = bluetoothManager.getAdapter().getBondedDevices();
        if (bondedDevices == null) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " BondedDevices is null");
            return false;
        }

        // A bonded device counts only when its address equals the stored MAC exactly.
        // String.equals is used, so letter case must match too. loadKeyCache ensures the key data
        // checked here is present.
        for (BluetoothDevice device : bondedDevices) {
            if (device.getAddress() != null && this.digitalKey.getKeyData() != null
                && device.getAddress().equals(this.digitalKey.getMacAddress())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 主动配对
     */
    @Override
    public void createBond() {
        reportHiEvent("2-1", "0");
        connectOrCreateBond(true);
    }

    /**
     * 发送自定义RKE命令
     *
     * @param frame    命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlCustomRKE(@NonNull byte[] frame,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        // Unlike the typed control methods, the caller's bytes become the packet payload
        // unchanged, and no vehicle-environment remapping is applied. The raw frame, not an
        // encoded one, is reported as event 7-1.
        Objects.requireNonNull(frame);
        DKLog.i(TAG, this.engineInfo.getLogTag() + " sendRKE");
        if (isDisconnected()) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " can not send RKE when disconnect");
            return false;
        }

        Packet packet = new Packet();
        packet.setPayload(frame);
        List<byte[]> authFrame = this.protocolManager.encodeAuthFrames(packet);
        if (authFrame == null || authFrame.size() == 0) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " RKE control command illegal");
            return false;
        }

        reportHiEvent("7-1", ByteUtils.byteArrToHex(frame));
        // The return value only tells whether the queue accepted the frames. The vehicle's answer
        // arrives later through reportRkeCallback, which reports event 7-2 before calling the
        // caller back.
        return this.sendQueue.sendRKERequest(authFrame, status -> reportRkeCallback(callback, status));
    }

    /**
     * 闭锁控制
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlLock(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        // All the typed control methods below delegate to sendRkeCommand. The command's own packet
        // decides the action, so which method is called does not change what is sent.
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制全车门
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlAllDoors(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制发动机
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlEngine(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制主驾车门
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlLeftFrontDoor(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制车窗
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlWindow(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制天窗
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlSunRoof(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制尾门
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlTail(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制行李箱
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlTrunk(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制副驾车门
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlRightFrontDoor(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制左后车门
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlLeftRearDoor(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制右后车门
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlRightRearDoor(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制充电口盖
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlChargingPortCover(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 控制油箱盖
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlFuelTankCover(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 打开前备箱
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlFrontTrunkOpen(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 灯光秀控制
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlLightShow(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 寻车
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlFindCar(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 迎宾控制
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlWelcome(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * 遮阳帘控制
     *
     * @param start    控制命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlSunShade(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        return sendRkeCommand(start, callback);
    }

    /**
     * RPA控制
     *
     * @param start    控制命令
     * @param urgent   是否紧急发送
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean controlRPA(@NonNull DigitalKeyEngineCommand start, boolean urgent,
        @Nullable DigitalKeyEngineCallback.RPAControlCallback callback) {
        // RPA uses encodeKeyFrames rather than the auth encoding used for RKE. The packet's valid
        // flag and the urgent flag go to the queue, whose callback returns the send result and two
        // IV values through reportRpaResult.
        Objects.requireNonNull(start);
        DKLog.i(TAG, this.engineInfo.getLogTag() + " controlRPA");
        if (isDisconnected()) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " can not send rpa when disconnect");
            return false;
        }

        List<byte[]> keyFrame = this.protocolManager.encodeKeyFrames(start.getParam());
        if (keyFrame == null || keyFrame.size() == 0) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " RPA command illegal");
            return false;
        }

        return this.sendQueue.sendRPARequest(keyFrame, start.getParam().getValid(), urgent,
            (isSend, lastFreshIvValue, lastLEIvValue) -> reportRpaResult(callback, isSend, lastFreshIvValue,
                lastLEIvValue));
    }

    /**
     * 获取车辆状态
     *
     * @param start    查询命令
     * @param callback 回调
     * @return 调用是否成功
     */
    @Override
    public boolean getVehicleStatus(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        // Passes false for neverTryQueryRequest; queryPepsStatus passes true for its own status
        // query after authentication.
        return queryVehicleStatus(false, start, callback);
    }

    /**
     * 设置自定义RKE命令超时时间
     *
     * @param timeMs RKE超时时间
     */
    @Override
    public void setRKETimeOut(long timeMs) {
        // Stored so that queues created later by startProtocol use it too, and applied at once to
        // a live queue. The value is not range-checked; the default is 10 * 1000 = 10000 ms.
        this.rkeTimeoutMs = timeMs;
        if (this.sendQueue != null) {
            this.sendQueue.setControlOverTime(this.rkeTimeoutMs);
        }
    }

    /**
     * 车辆状态查询监听
     *
     * @param callback 回调
     */
    @Override
    public void setVehicleStatusListener(@Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        this.vehicleStatusCallback = callback;
    }

    // 协议未启动、未连接或发送队列为空时视为断开
    private boolean isDisconnected() {
        // connectStatus reaches 2 only once authentication succeeded (procedureStatus 1). The auth
        // and key-set handlers, which run before that point, therefore check protocolStarted and
        // sendQueue directly instead of calling this.
        if (!this.protocolStarted || this.connectStatus != 2 || this.sendQueue == null) {
            return true;
        }

        return false;
    }

    // 尝试更新数字钱包的校准数据
    private void tryUpdateHwCaliData() {
        // Runs only from the constructor, and only for an ACTIVE wallet key. The cached wallet
        // value is read before the asynchronous local query, so the comparison in
        // syncHwWalletCaliData uses that snapshot.
        if (!"HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType()) || !"ACTIVE".equals(
            this.digitalKey.getLocalKeyCacheStatus())) {
            return;
        }

        if (this.digitalKey.getKeyData() == null) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " digital key data is null, can not update hw wallet cali data.");
            return;
        }

        String caliData = CalibrationManager.getInstance().getHWWalletCaliData(this.engineInfo.getVin());
        DKLog.i(TAG, this.engineInfo.getLogTag() + " cali data cache:" + DesensitizeUtil.desensitizeStr(caliData));
        CalibrationManager.getInstance()
            .queryCaliData(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType,
                localCaliData -> syncHwWalletCaliData(caliData, localCaliData));
    }

    // 本地校准数据与钱包缓存不一致时，同步到华为钱包
    public void syncHwWalletCaliData(@Nullable String cachedCaliData, @Nullable String caliData) {
        // Three cases. If no wallet copy is cached but local data exists, the local data is only
        // cached, not uploaded. If a cached copy differs from local data, the local data is
        // uploaded. If both are equal, or both null, nothing happens.
        if (cachedCaliData == null && caliData != null) {
            CalibrationManager.getInstance().cacheHWWalletCaliBean(this.engineInfo.getVin(), caliData);
            return;
        }

        if (cachedCaliData != null && !cachedCaliData.equals(caliData)) {
            CalibrationManager.getInstance()
                .updateCaliDataToHWWallet(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType,
                    this.digitalKey.getKeyData().getKeyId(), caliData,
                    CalibrationManager.getInstance().getInsensible(this.engineInfo.getVin(), this.deviceType),
                    new ICallback<Void, BasicError>() {
                        @Override
                        public void onSuccess(Void result) {
                            // The cache is updated only after a successful upload. A failed upload
                            // leaves the copies different, so the next engine construction tries
                            // again.
                            CalibrationManager.getInstance().cacheHWWalletCaliBean(engineInfo.getVin(), caliData);
                        }

                        @Override
                        public void onBusinessError(BasicError error) {
                            DKLog.e(TAG, engineInfo.getLogTag() + " update cali data to hw wallet fail");
                        }

                        @Override
                        public void onNetworkError(Throwable cause) {
                            DKLog.e(TAG, engineInfo.getLogTag() + " update cali data to hw wallet fail");
                        }
                    });
        }
    }

    // 开启协议处理
    private void startProtocol() {
        // The protocol runs only for an ACTIVE key with a type. It is idempotent through
        // protocolStarted, so the repeated connection callbacks that call this are harmless.
        if (!"ACTIVE".equals(this.digitalKey.getLocalKeyCacheStatus())
            || this.digitalKey.getKeyType() == null) {
            return;
        }

        if (this.protocolStarted) {
            return;
        }

        this.protocolStarted = true;
        DKLog.i(TAG, this.engineInfo.getLogTag() + " startProtocol");
        this.protocolManager = ProtocolChannel.createChannel();
        this.parseCallback = new DigitalKeyProtocolParseCallback(this);
        // The BLE queue captures bleService at this moment, so callers must assign bleService
        // first; onServiceConnected does that before calling here. Only BLE keys get the auth
        // callback, because wallet keys learn their auth result from procedureStatus in the wallet
        // connection callback.
        if (TYPE_COMMON_KEY.equals(this.digitalKey.getKeyType())) {
            this.sendQueue = new DataSendQueue(this.bleService, this.engineInfo, this.digitalKey.getMacAddress());
            this.sendQueue.setControlOverTime(this.rkeTimeoutMs);
            this.protocolManager.setAuthCallback(this::handleBleAuthResult);
        } else if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            this.sendQueue = new DataSendQueue(this.engineInfo, this.digitalKey.getMacAddress());
            this.sendQueue.setControlOverTime(this.rkeTimeoutMs);
        }

        // Key material is bound last, for the VIN, key type and device type. Each startProtocol
        // thus configures the channel it just created.
        this.protocolManager.setKeys(this.engineInfo.getVin(), this.digitalKey.getKeyType(), this.deviceType);
    }

    // 断开连接，停止协议处理
    private void destroyProtocol() {
        if (!this.protocolStarted) {
            return;
        }

        this.protocolStarted = false;
        DKLog.i(TAG, this.engineInfo.getLogTag() + " destroyProtocol");
        // The queue is released before being dropped, and a null queue is what makes
        // isDisconnected() true from here on.
        if (this.sendQueue != null) {
            this.sendQueue.release();
            this.sendQueue = null;
        }

        // procedureStatus is reset for both known key types. bleState is left alone until the next
        // updateConnectState.
        if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            this.procedureStatus = 0;
        } else if (TYPE_COMMON_KEY.equals(this.digitalKey.getKeyType())) {
            this.procedureStatus = 0;
        }

        // The channel object is kept, but handleBleAuthResult is detached from it. parseCallback
        // is also dropped, so the next startProtocol installs a new one.
        this.protocolManager.setAuthCallback(null);
        this.parseCallback = null;
    }

    // 认证成功后延迟查询车辆状态
    private void scheduleRestart() {
        // Called after authentication succeeds: from handleBleAuthResult for BLE keys, and on
        // status 2 with procedureStatus 1 for wallet keys. After 200 ms on the main looper it runs
        // queryPepsStatus.
        new Handler(Looper.getMainLooper()).postDelayed(this::queryPepsStatus, 200);
    }

    // 查询车辆状态并上报中控锁状态
    private void queryPepsStatus() {
        // Builds a status query with the PEPS flag set and passes neverTryQueryRequest = true. The
        // result goes to reportCentralLock for analytics, not to any listener.
        DigitalKeyEngineCommand.VehicleStatusBuilder builder = new DigitalKeyEngineCommand.VehicleStatusBuilder();
        builder.setPepsOn(true);
        queryVehicleStatus(true, builder.builder(), this::reportCentralLock);
    }

    // 提示用户开启蓝牙
    private void showBluetoothOffNotification() {
        refreshNotification("请检查并开启蓝牙连接后才能使用数字钥匙");
    }

    // 加载缓存的钥匙数据
    private void loadKeyCache() {
        // The account ID comes from the in-memory user cache first and falls back to encrypted
        // preferences. An empty ID is logged, but the lookup still continues.
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        }

        DKLog.i(TAG, this.engineInfo.getLogTag() + " accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " ERROR: accountId is null, reload digital key cache fail");
        }

        // The cache is a JSON map keyed by VIN concatenated with device type with no separator;
        // for example, VIN "V1" and device type "P" read entry "V1P".
        String digitalCache = EncryptedSharedPrefsHelper.getString("digital_key_" + accountId, "");
        if (!TextUtils.isEmpty(digitalCache)) {
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, DigitalKeyBean>>() {
            }.getType();
            Map<String, DigitalKeyBean> digitalKeyBeanMap = gson.fromJson(digitalCache, type);
            if (digitalKeyBeanMap != null) {
                // If the map has no entry for this key, or the cache string is empty, digitalKey
                // keeps whatever bean it already held. On a reload that is the previous key.
                this.digitalKey = digitalKeyBeanMap.get(this.engineInfo.getVin() + this.deviceType);
            }
        }

        if (this.digitalKey == null) {
            this.digitalKey = new DigitalKeyBean();
        }

        // A bean without key data is given an empty response and marked REVOKED. getKeyType and
        // the ACTIVE checks elsewhere then treat it as unusable, and callers can still read key
        // data without null checks.
        if (this.digitalKey.getKeyData() == null) {
            this.digitalKey.setKeyData(new DigitalKeyResp());
            this.digitalKey.setLocalKeyCacheStatus("REVOKED");
        }
    }

    // 构建蓝牙设备信息
    @NonNull
    private BLEDeviceBean buildBleDevice() {
        // The VIN is used as the device identifier, matching the VIN passed to setBLECallback and
        // getConnectStatus. The one service UUID fills both the service and the GATT service
        // fields.
        BLEDeviceBean bean = new BLEDeviceBean();
        bean.setUuid(this.engineInfo.getVin());
        bean.setName(this.engineInfo.getName());
        bean.setServiceUuid(this.engineInfo.getServiceUuid());
        bean.setGattServiceUuid(this.engineInfo.getServiceUuid());
        bean.setWriteCharacteristicID(this.engineInfo.getWriteCharacteristicUuid());
        bean.setReadCharacteristicID(this.engineInfo.getReadCharacteristicUuid());
        bean.setReadDescriptorId(this.engineInfo.getReadDescriptorUuid());
        bean.setBeaconId(this.engineInfo.getBeaconId());
        bean.setMacAddress(this.digitalKey.getMacAddress());
        HashMap<String, String> extra = new HashMap<>();
        extra.put("vin", this.engineInfo.getVin());
        extra.put("vehicleId", String.valueOf(this.engineInfo.getVehicleId()));
        bean.setExtra(extra);

        return bean;
    }

    // 启动并绑定蓝牙业务服务
    private void startBleService(@Nullable DigitalKeyEngineCallback.StartServiceCallback callback) {
        // An already bound service counts as an immediate success. The re-entry flag is cleared,
        // and the current state is pushed to the listener with code 0.
        if (this.bleService != null) {
            DKLog.i(TAG, this.engineInfo.getLogTag() + " ble service is running");
            this.serviceStarting = false;
            if (callback != null) {
                callback.bindService(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType, true);
            }

            updateConnectState(TYPE_COMMON_KEY, this.bleState, 0, this.procedureStatus);
            return;
        }

        // Stored before binding, because onServiceConnected and the other connection callbacks
        // report through this field, not through the parameter.
        this.startServiceCallback = callback;
        Context context = Utils.getApp().getApplicationContext();
        Intent intent = new Intent(context, BLEForegroundService.class);
        try {
            // The service is started as well as bound only when DKUtils enables it.
            // Build.VERSION_CODES.O is API 26, from which startForegroundService is required.
            if (DKUtils.getInstance().isUseForegroundService()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            }

            this.serviceConnection = new EngineServiceConnection(this);
            // A false result means the system will not deliver the connection, so failure is
            // reported here. serviceConnection stays set, so stop() still tries to unbind it.
            if (!context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE)) {
                DKLog.e(TAG, this.engineInfo.getLogTag() + " bind ble service fail");
                this.serviceStarting = false;
                if (this.startServiceCallback != null) {
                    this.startServiceCallback.bindService(this.engineInfo.getVin(), this.engineInfo.getVehicleId(),
                        this.deviceType, false);
                }
            }
        } catch (SecurityException | IllegalStateException exception) {
            // A SecurityException or IllegalStateException from starting or binding is reported
            // the same way as a refused bind.
            DKLog.e(TAG, this.engineInfo.getLogTag() + " start service " + exception);
            this.serviceStarting = false;
            if (this.startServiceCallback != null) {
                this.startServiceCallback.bindService(this.engineInfo.getVin(), this.engineInfo.getVehicleId(),
                    this.deviceType, false);
            }
        }
    }

    // 连接或配对数字钥匙
    private void connectOrCreateBond(boolean isCreateBond) {
        // Needs an ACTIVE key with a MAC and a key ID. Otherwise it only logs, and callers such as
        // connectDevice get no callback.
        if (!"ACTIVE".equals(this.digitalKey.getLocalKeyCacheStatus()) || this.digitalKey.getKeyData() == null
            || TextUtils.isEmpty(this.digitalKey.getMacAddress())
            || TextUtils.isEmpty(this.digitalKey.getKeyData().getKeyId())) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " digital key error, can not connectDevice "
                + this.digitalKey.getLocalKeyCacheStatus());
            return;
        }

        // Wallet keys delegate both operations to HWWalletService with device type, MAC and key
        // ID. Progress comes back through DigitalKeyHWWalletServiceCallback.
        if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            if (isCreateBond) {
                HWWalletService.getInstance()
                    .createBond(this.deviceType, this.digitalKey.getMacAddress(),
                        this.digitalKey.getKeyData().getKeyId());
            } else {
                HWWalletService.getInstance()
                    .connectDevice(this.deviceType, this.digitalKey.getMacAddress(),
                        this.digitalKey.getKeyData().getKeyId());
            }

            return;
        }

        // BLE keys need the bound service; without it the request is dropped.
        if (this.bleService == null) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " service is not running");
            return;
        }

        if (isCreateBond) {
            // Bonding is skipped when the MAC is already in the system's bonded list.
            if (isBonded()) {
                DKLog.w(TAG, this.engineInfo.getLogTag() + " is bonded");
                return;
            }

            this.bleService.createBond(buildBleDevice());
        } else {
            // While connecting (1) or connected (2) no new connect is issued, but the stored state
            // is pushed to the listener again with code 0.
            if (this.connectStatus == 1 || this.connectStatus == 2) {
                DKLog.w(TAG, this.engineInfo.getLogTag() + " connecting/connected");
                updateConnectState(TYPE_COMMON_KEY, this.bleState, 0, this.procedureStatus);
                return;
            }

            this.bleService.connectDevice(buildBleDevice());
        }
    }

    // 服务绑定时的回调
    public static class EngineServiceConnection implements ServiceConnection {
        /**
         * Holds the engine strongly and writes its private fields directly. startBleService
         * creates one per bind and stores it in serviceConnection so it can be unbound later.
         */
        private final DigitalKeyEngineImpl engine;

        public EngineServiceConnection(DigitalKeyEngineImpl engine) {
            this.engine = engine;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            DKLog.i(TAG, this.engine.engineInfo.getLogTag() + " onServiceConnected");
            // The binder is cast to BLEForegroundService.BLEBinder, which requires the in-process
            // service started by startBleService.
            BLEForegroundService.BLEBinder binder = (BLEForegroundService.BLEBinder) service;
            this.engine.bleService = binder.getService();
            this.engine.bleCallback = new DigitalKeyBLECallback(this.engine);
            this.engine.bleService.setBLECallback(this.engine.engineInfo.getVin(), this.engine.bleCallback);
            // The service is asked for this VIN's current BLE state. Status 20 tears the protocol
            // down, and any other state starts it.
            int status = this.engine.bleService.getConnectStatus(this.engine.engineInfo.getVin());
            if (status == 20) {
                this.engine.destroyProtocol();
            } else {
                // bleService was assigned above, before this call, because startProtocol passes it
                // to the new DataSendQueue.
                this.engine.startProtocol();
            }

            this.engine.serviceStarting = false;
            if (this.engine.startServiceCallback != null) {
                this.engine.startServiceCallback.bindService(this.engine.engineInfo.getVin(),
                    this.engine.engineInfo.getVehicleId(), this.engine.deviceType, true);
            }

            // Pushes the freshly read state, then reconnects automatically when the key's MAC is
            // already bonded; connectOrCreateBond skips this if it is already connecting or
            // connected.
            this.engine.updateConnectState(TYPE_COMMON_KEY, status, 0, this.engine.procedureStatus);
            if (this.engine.isBonded()) {
                this.engine.connectOrCreateBond(false);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            DKLog.i(TAG, this.engine.engineInfo.getLogTag() + " onServiceDisconnected");
            // Clears the same fields as resetConnection but does not unbind. serviceConnection is
            // set to null here, so stop() will not unbind it afterwards.
            this.engine.bleCallback = null;
            this.engine.bleService = null;
            this.engine.serviceConnection = null;
            this.engine.destroyProtocol();
            this.engine.serviceStarting = false;
            if (this.engine.startServiceCallback != null) {
                this.engine.startServiceCallback.bindService(this.engine.engineInfo.getVin(),
                    this.engine.engineInfo.getVehicleId(), this.engine.deviceType, false);
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " onBindingDied " + name);
            // Both dead and null bindings go through resetConnection, which unbinds first and then
            // reports a failed bind.
            resetConnection();
        }

        @Override
        public void onNullBinding(ComponentName name) {
            DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " onNullBinding " + name);
            resetConnection();
        }

        /**
         * Unbinds while serviceConnection still holds the connection, then clears the engine's
         * service state and reports a failed bind, just as onServiceDisconnected does.
         */
        private void resetConnection() {
            try {
                if (Utils.getApp() != null && this.engine.serviceConnection != null) {
                    Utils.getApp().getApplicationContext().unbindService(this.engine.serviceConnection);
                }
            } catch (Exception exception) {
                DKLog.e(TAG, "unbindService Exception " + exception);
            }

            this.engine.bleCallback = null;
            this.engine.bleService = null;
            this.engine.serviceConnection = null;
            this.engine.destroyProtocol();
            this.engine.serviceStarting = false;
            if (this.engine.startServiceCallback != null) {
                this.engine.startServiceCallback.bindService(this.engine.engineInfo.getVin(),
                    this.engine.engineInfo.getVehicleId(), this.engine.deviceType, false);
            }
        }
    }

    // 蓝牙业务服务的回调
    public static class DigitalKeyBLECallback implements BLEForegroundServiceCallback.Callback {
        /**
         * Receives BLE events for this VIN from the foreground service and turns them into
         * protocol start/stop, state updates, notifications and analytics.
         */
        private final DigitalKeyEngineImpl engine;

        /**
         * Text last shown in the notification. It starts empty so the first message always
         * refreshes.
         */
        private String lastStatusText = "";

        public DigitalKeyBLECallback(DigitalKeyEngineImpl engine) {
            this.engine = engine;
        }

        @Override
        public void connectStatus(String address, int status, int code) {
            // stop(), onServiceDisconnected and resetConnection null the engine's bleCallback, so
            // events that arrive after those paths are ignored.
            if (this.engine.bleCallback == null) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " ble callback is null");
                return;
            }

            // Status 20 tears the protocol down. Any other status starts it; that is a no-op when
            // it already runs.
            if (status == 20) {
                this.engine.destroyProtocol();
            } else {
                this.engine.startProtocol();
            }

            // Codes are translated before use, so the listener, the notification text and the
            // analytics below all see engine codes; for example, 10106 becomes 10006.
            code = mapErrorCode(code);
            this.engine.updateConnectState(TYPE_COMMON_KEY, status, code, this.engine.procedureStatus);
            // Built after updateConnectState, so the status-based fallback text reflects the new
            // connectStatus. An identical message does not refresh the notification again.
            String message = buildStatusMessage(code);
            if (!this.lastStatusText.equals(message)) {
                this.lastStatusText = message;
                this.engine.refreshNotification(message);
            }

            // Status 22 reports event 3-2 with 0. Status 20 with code 10006 reports 3-2 with 2;
            // status 20 with any other code, including 0, reports 9-1 with that code.
            if (status == 22) {
                this.engine.reportHiEvent("3-2", "0");
            }

            if (status == 20) {
                if (code == 10006) {
                    this.engine.reportHiEvent("3-2", "2");
                } else {
                    this.engine.reportHiEvent("9-1", String.valueOf(code));
                }
            }
        }

        @Override
        public void bondStatus(String address, int status) {
            switch (status) {
                // The service's bond states 30, 31 and 32 become 10, 11 and 12 for
                // reportBondStatus; other values are ignored.
                case 30:
                    this.engine.reportBondStatus(10);
                    break;
                case 31:
                    this.engine.reportBondStatus(11);
                    break;
                case 32:
                    this.engine.reportBondStatus(12);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onCharacteristicWrite(String address, int status) {
            // Write results are fed to the send queue. They are dropped when no protocol is
            // running.
            if (this.engine.sendQueue == null) {
                return;
            }

            this.engine.sendQueue.notifySendResult(status);
        }

        @Override
        public void onCharacteristicChanged(String address, byte[] newValue) {
            // Notified bytes go to the channel decoder together with parseCallback, whose methods
            // handle each decoded message type.
            if (this.engine.protocolManager == null) {
                return;
            }

            this.engine.protocolManager.sendFrame(newValue, this.engine.parseCallback);
        }

        @Override
        public void onMtuChanged(String address, int mtu) {
            // Passes the negotiated MTU to the channel. The wallet path passes Integer.MAX_VALUE
            // instead.
            if (this.engine.protocolManager == null) {
                return;
            }

            this.engine.protocolManager.onChannelStatus(mtu);
        }

        private String buildStatusMessage(int errorCode) {
            // A disabled adapter overrides any code. After that, codes 10001, 10002/10003, 10007
            // and 10008 pick specific prompts, and anything else falls back to the engine's
            // connectStatus; for example, code 0 with connectStatus 1 gives the connecting text.
            BluetoothManager bluetoothManager = (BluetoothManager) Utils.getApp()
                .getApplicationContext()
                .getSystemService(Context.BLUETOOTH_SERVICE);

            if (bluetoothManager != null && bluetoothManager.getAdapter() != null
                && !bluetoothManager.getAdapter().isEnabled()) {
                return "请检查并开启蓝牙连接后才能使用数字钥匙";
            }

            if (errorCode == 10001) {
                return "请授权APP使用蓝牙和定位功能";
            } else if (errorCode == 10002 || errorCode == 10003) {
                return "请检查并开启蓝牙连接后才能使用数字钥匙";
            } else if (errorCode == 10007) {
                return "已有其他设备连接，请断开后重试";
            } else if (errorCode == 10008) {
                return "请在APP内申请数字钥匙";
            }

            // Both not-connected (0) and failed (3) show the same text; connecting is the
            // remaining case.
            if (this.engine.connectStatus == 0 || this.engine.connectStatus == 3) {
                return "未连接";
            } else if (this.engine.connectStatus == 2) {
                return "已连接";
            }

            return "连接中";
        }

        // 将服务返回的错误码转换为引擎错误码
        private int mapErrorCode(int errorCode) {
            // The table is rebuilt on each call as an anonymous HashMap. Unmapped codes pass
            // through unchanged; for example, 10104 becomes 10008, while 10009 stays 10009.
            Map<Integer, Integer> codeMap = new HashMap<Integer, Integer>() {
                {
                    put(0, 0);
                    put(10101, 10001);
                    put(10102, 10002);
                    put(10103, 10003);
                    put(10104, 10008);
                    put(10105, 10005);
                    put(10106, 10006);
                    put(10107, 10007);
                }
            };
            Integer code = codeMap.get(errorCode);
            if (code == null) {
                return errorCode;
            }

            return code;
        }
    }

    // 钱包回调
    public static class DigitalKeyHWWalletServiceCallback implements HWWalletServiceCallback.ConnectCallback {
        /**
         * Receives wallet connection events. It drives the protocol the way DigitalKeyBLECallback
         * does, but receives procedureStatus from the wallet and not from handleBleAuthResult.
         */
        private final DigitalKeyEngineImpl engine;

        public DigitalKeyHWWalletServiceCallback(DigitalKeyEngineImpl engine) {
            this.engine = engine;
        }

        @Override
        public void connectStatus(String address, int status, int procedureStatus, int errorCode) {
            // Status -100 is ignored completely: no protocol change, state update or event.
            if (status == -100) {
                return;
            }

            // Statuses -1, 3 and 4 tear the protocol down. Every other status, including the bond
            // statuses handled below, starts it and signals the channel with Integer.MAX_VALUE
            // where the BLE path passes its MTU.
            if (status == -1 || status == 3 || status == 4) {
                this.engine.destroyProtocol();
            } else {
                this.engine.startProtocol();
                if (this.engine.protocolManager != null) {
                    this.engine.protocolManager.onChannelStatus(Integer.MAX_VALUE);
                }
            }

            // Statuses 10, 11 and 12 are bond progress. They go to reportBondStatus and return
            // before the connection state or any connection events change.
            if (status == 10 || status == 11 || status == 12) {
                if (status == 10) {
                    this.engine.reportBondStatus(10);
                } else if (status == 11) {
                    this.engine.reportBondStatus(11);
                } else {
                    this.engine.reportBondStatus(12);
                }

                return;
            }

            // The wallet's procedureStatus is stored as given. With status 2 it decides between
            // connected (procedure 1) and still connecting.
            this.engine.updateConnectState("HW_WALLET_CAR_KEY", status, errorCode, procedureStatus);

            // Authenticated (status 2, procedure 1) schedules the delayed status query. This event
            // fires each time the wallet reports that pair.
            if (status == 2 && procedureStatus == 1) {
                this.engine.scheduleRestart();
            }

            handleHwStatus(status, procedureStatus);
        }

        private void handleHwStatus(int status, int procedureStatus) {
            // Status 1 reports event 3-2 with 1. Status 2 reports 3-2 with 0, plus 4-4 with 0, -1
            // or 1 depending on procedure 1, -1 or anything else. Status 4 reports 3-2 with 4, and
            // statuses -1 and 3 report 9-1 with 0.
            if (status == 1) {
                this.engine.reportHiEvent("3-2", "1");
            } else if (status == 2) {
                this.engine.reportHiEvent("3-2", "0");
                if (procedureStatus == 1) {
                    this.engine.reportHiEvent("4-4", "0");
                } else if (procedureStatus == -1) {
                    this.engine.reportHiEvent("4-4", "-1");
                } else {
                    this.engine.reportHiEvent("4-4", "1");
                }
            } else if (status == 4) {
                this.engine.reportHiEvent("3-2", "4");
            } else if (status == -1 || status == 3) {
                this.engine.reportHiEvent("9-1", "0");
            }
        }

        @Override
        public void notifyCommand(String address, String command) {
            // Wallet commands arrive as hex strings and are converted to bytes before decoding.
            // Nothing happens when no protocol channel exists.
            if (this.engine.protocolManager == null) {
                return;
            }

            this.engine.protocolManager.sendFrame(ByteUtils.hexToByteArr(command), this.engine.parseCallback);
        }
    }

    public static class DigitalKeyProtocolParseCallback implements ProtocolCallbacks.ResponseCallback {
        /**
         * Handles each decoded vehicle message, mostly by sending the frames the channel built in
         * answer through the engine's queue. A new instance is made per startProtocol.
         */
        private final DigitalKeyEngineImpl engine;

        public DigitalKeyProtocolParseCallback(DigitalKeyEngineImpl engine) {
            this.engine = engine;
        }

        @Override
        public void receiveAuth(int errorCode, @Nullable List<byte[]> authFrame) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveAuth " + errorCode);
            }

            // Auth frames are sent while the protocol runs, even though isDisconnected() would
            // still be true at this stage. Empty or null frame lists are dropped.
            if (!this.engine.protocolStarted || this.engine.sendQueue == null || authFrame == null
                || authFrame.size() == 0) {
                return;
            }

            // Wallet keys never send auth frames from here.
            if ("HW_WALLET_CAR_KEY".equals(this.engine.digitalKey.getKeyType())) {
                return;
            }

            this.engine.sendQueue.sendAuthData(authFrame);
        }

        @Override
        public void receiveRPAResponse(int errorCode, @Nullable byte[] rpaInfo,
            @Nullable byte[] ready) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveRPAResponse " + errorCode);
            }

            // RPA responses are passed on only on a fully connected link; otherwise they are
            // dropped.
            if (this.engine.isDisconnected()) {
                return;
            }

            this.engine.sendQueue.receiveRPAResponse(rpaInfo, ready);
        }

        @Override
        public void receiveRKERandomResponse(int errorCode, @Nullable List<byte[]> authFrame) {
            // Event 7-3 is reported with the error code, or 0 on success, even when the answer
            // frames are not sent because the link is down.
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveRKERandomResponse " + errorCode);
                this.engine.reportHiEvent("7-3", String.valueOf(errorCode));
            } else {
                this.engine.reportHiEvent("7-3", "0");
            }

            if (this.engine.isDisconnected() || authFrame == null || authFrame.size() == 0) {
                return;
            }

            this.engine.sendQueue.sendData(authFrame);
        }

        @Override
        public void receiveKeySetRequest(int errorCode, @Nullable List<byte[]> versionFrame) {
            // The error code is reported as event 4-1 on every call. Like auth, the reply needs
            // only a running protocol, because it happens before connectStatus can reach 2.
            this.engine.reportHiEvent("4-1", String.valueOf(errorCode));
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveVersionRequest " + errorCode);
            }

            if (!this.engine.protocolStarted) {
                return;
            }

            if (this.engine.sendQueue == null || versionFrame == null || versionFrame.size() == 0) {
                return;
            }

            this.engine.sendQueue.sendAuthData(versionFrame);
        }

        @Override
        public void receiveCaliRequest(int errorCode, @Nullable byte[] idFrame) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveCaliRequest " + errorCode);
            }

            // Event 5-1 is always reported. 50 ms later, on the calling thread's looper, the frame
            // is cached as the calibration ID with no interface ID, and calibration is pushed as
            // an app call.
            this.engine.reportHiEvent("5-1", "0");

            long delay = 50;
            new Handler(Looper.myLooper()).postDelayed(() -> cacheHwCaliId(idFrame), delay);
        }

        @Override
        public void receiveCaliResponse(int errorCode) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveCaliResponse " + errorCode);
            }
        }

        @Override
        public void receiveInterfaceRequest(int errorCode, @Nullable List<byte[]> statusFrame,
            @Nullable byte[] challenge, @Nullable byte[] uniquePublicKey) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveInterfaceRequest " + errorCode);
            }

            if (this.engine.isDisconnected()) {
                return;
            }

            if (statusFrame == null || statusFrame.size() == 0) {
                return;
            }

            // The status reply is sent first. 50 ms later the challenge is cached as the interface
            // ID and the public key as the calibration ID, then calibration is pushed as an app
            // call; sendCaliFrame reads both IDs back.
            this.engine.sendQueue.sendData(statusFrame);
            long delay = 50;
            new Handler(Looper.myLooper()).postDelayed(() -> cacheCaliIds(challenge, uniquePublicKey), delay);
        }

        @Override
        public void unknown(int errorCode, @Nullable List<byte[]> statusFrame) {
            // Unrecognised messages still get their prepared reply frames sent when connected.
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " unknown " + errorCode);
            }

            if (this.engine.isDisconnected()) {
                return;
            }

            if (statusFrame == null || statusFrame.size() == 0) {
                return;
            }

            this.engine.sendQueue.sendData(statusFrame);
        }

        @Override
        public void receiveRKEResponse(int errorCode, int reason, int number, @Nullable String tag, int channels) {
            // Passes code, channels and tag to the queue, which matches them to the pending RKE
            // request. reason and number are not used here.
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveRKEResponse " + errorCode);
            }

            if (this.engine.isDisconnected()) {
                return;
            }

            this.engine.sendQueue.receiveRKEResponse(errorCode, channels, tag);
        }

        @Override
        public void receiveEventLog(int errorCode, @Nullable byte[] bodyPayload, @Nullable byte[] eventStatus,
            @Nullable byte[] trace, @Nullable byte[] testLog, @Nullable List<byte[]> ackFrame) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveEventLog " + errorCode);
            }

            // The acknowledgement is sent only on a connected link, but the event itself is
            // reported either way.
            if (!this.engine.isDisconnected()) {
                if (ackFrame != null && ackFrame.size() > 0) {
                    this.engine.sendQueue.sendData(ackFrame);
                }
            }

            reportDKeyEvent(bodyPayload, eventStatus, trace, testLog);
        }

        @Override
        public void receiveTestLog(int errorCode, @Nullable byte[] testLog, @Nullable List<byte[]> traceData) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveTestLog " + errorCode);
            }

            // The test log is logged and reported as event 10-4 (value 0 when absent) on every
            // call. Trace frames are sent only when connected.
            if (testLog != null) {
                DKLog.i("CAR_TEST_LOG", ByteUtils.byteArrToHex(testLog));
                this.engine.reportHiEvent("10-4", ByteUtils.byteArrToHex(testLog));
            } else {
                DKLog.i("CAR_TEST_LOG", "");
                this.engine.reportHiEvent("10-4", "0");
            }

            if (this.engine.isDisconnected()) {
                return;
            }

            if (traceData == null || traceData.size() == 0) {
                return;
            }

            this.engine.sendQueue.sendData(traceData);
        }

        @Override
        public void receiveVehicleStatusResponse(int errorCode, @Nullable byte[] statusFrame) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveVehicleStatusResponse " + errorCode);
            }

            if (this.engine.isDisconnected()) {
                return;
            }

            this.engine.sendQueue.receiveVehicleStatusResponse(statusFrame);
        }

        @Override
        public void receiveVehicleStatusNotify(int errorCode, @Nullable byte[] statusFrame,
                @Nullable List<byte[]> notifyStatusFrame) {
            if (errorCode != 0) {
                DKLog.e(TAG, this.engine.engineInfo.getLogTag() + " receiveVehicleStatusNotify " + errorCode);
            }

            // Both the connection and a non-empty acknowledgement are required. Without them
            // neither the acknowledgement nor the listener callback happens.
            if (this.engine.isDisconnected()
                || notifyStatusFrame == null
                    || notifyStatusFrame.size() == 0) {
                return;
            }

            // The acknowledgement is queued before parsing, so the vehicle gets it even if the
            // listener is missing or parsing yields null.
            this.engine.sendQueue.sendData(notifyStatusFrame);

            if (this.engine.vehicleStatusCallback != null) {
                VehicleStatusBean vehicleStatusBean;

                // isNewVehicleEnv picks the parser. The listener always receives 1 as the success
                // flag with the raw frame, and event 10-9 reports 0 when the central lock status
                // is 0 and 1 otherwise.
                if (this.engine.isNewVehicleEnv()) {
                    vehicleStatusBean = VehicleStatusParser.parseVehicleStatusX1(statusFrame);
                    this.engine.vehicleStatusCallback.onResponse(1, statusFrame, vehicleStatusBean);
                } else {
                    vehicleStatusBean = VehicleStatusParser.parseVehicleStatusX(statusFrame);
                    this.engine.vehicleStatusCallback.onResponse(1, statusFrame, vehicleStatusBean);
                }

                // 上报中控锁状态
                if (vehicleStatusBean != null) {
                    if (vehicleStatusBean.getCentralLockStatus() == 0) {
                        this.engine.reportHiEvent("10-9", "0");
                    } else {
                        this.engine.reportHiEvent("10-9", "1");
                    }
                }
            }
        }

        // 缓存校准接口ID和校准ID
        private void cacheCaliIds(byte[] challenge, byte[] response) {
            // Caches both IDs, then pushes calibration marked urgent as an app call.
            CalibrationManager.getInstance()
                .cacheCaliIDs(this.engine.engineInfo.getVin(), this.engine.deviceType, challenge, response);
            this.engine.queryCaliAndNotify(true);
        }

        // 仅缓存校准ID
        public static void invokeCacheHwCaliId(DigitalKeyProtocolParseCallback callback, byte[] challenge) {
            // Public static entry point to the private single-ID caching step.
            callback.cacheHwCaliId(challenge);
        }

        private void cacheHwCaliId(byte[] challenge) {
            // Stores only the calibration ID and passes null for the interface ID, then pushes
            // calibration marked urgent.
            CalibrationManager.getInstance()
                .cacheCaliIDs(this.engine.engineInfo.getVin(), this.engine.deviceType, null, challenge);
            this.engine.queryCaliAndNotify(true);
        }

        private void reportDKeyEvent(@Nullable byte[] bodyPayload, @Nullable byte[] eventStatus, @Nullable byte[] trace,
            @Nullable byte[] testLog) {
            // Both arrays are required. Under isEnvAvatar only payload byte 1 and status byte 4
            // matter, and the test event handling is skipped.
            if (bodyPayload == null || eventStatus == null) {
                return;
            }

            if (IvcsConfig.getInstance().isEnvAvatar()) {
                // In the Avatar environment the payload must be longer than 2 bytes, and only
                // events with bodyPayload[1] equal to 0x2 are reported. eventStatus[4] is read,
                // so the array needs at least 5 bytes.
                if (bodyPayload.length > 2 && eventStatus.length > 4) {
                    // Event 只上报 bodyPayload[1] = 0x2 的事件
                    if (bodyPayload[1] != 0x2) {
                        return;
                    }

                    DKeyEventReportBean.DKeyEventBuilder builder = new DKeyEventReportBean.DKeyEventBuilder();
                    builder.setCardId(this.engine.digitalKey.getKeyData().getKeyId());
                    builder.setOccurTime(System.currentTimeMillis());
                    // bodyPayload[2] = 0x1 蓝牙开锁，其他为蓝牙闭锁
                    String eventType = bodyPayload[2] == 0x1 ? "BLE_UNLOCK" : "BLE_LOCK";
                    builder.setEventType(eventType);
                    builder.setResultCode(eventStatus[4] == 1 ? 0 : 1);
                    builder.setErrorCode(ByteUtils.byteArrToHex(eventStatus));
                    DKeyEventReportBean eventReportBean = builder.build();
                    logAndBroadcastEvent(eventReportBean, eventStatus[4]);

                    return;
                }

                return;
            }

            // Outside isEnvAvatar, at least one byte of each is needed. Byte 0 picks the event
            // type and status byte 0 the result: 0 is success, anything else failure.
            if (bodyPayload.length == 0 || eventStatus.length == 0) {
                return;
            }

            DKeyEventReportBean.DKeyEventBuilder builder = new DKeyEventReportBean.DKeyEventBuilder();
            builder.setCardId(this.engine.digitalKey.getKeyData().getKeyId());
            builder.setOccurTime(System.currentTimeMillis());
            String eventType = eventTypeOf(bodyPayload);
            builder.setEventType(eventType);
            builder.setResultCode(eventStatus[0] == 0 ? 0 : 1);
            DKeyEventReportBean eventReportBean = builder.build();
            logAndBroadcastEvent(eventReportBean, eventStatus[0]);

            // Test events run only on this branch, after the event is logged and broadcast.
            handleTestEvent(bodyPayload, eventStatus, testLog);
        }

        // 获取事件类型
        private String eventTypeOf(byte[] bodyPayload) {
            String eventType = null;
            // Maps payload byte 0 values 0x00 to 0x07 to event names; any other value gives null,
            // and the event is still broadcast with a null type.
            switch (bodyPayload[0]) {
                // 蓝牙开锁
                case 0x00: {
                    eventType = "BLE_UNLOCK";
                    break;
                }
                // 蓝牙闭锁
                case 0x01: {
                    eventType = "BLE_LOCK";
                    break;
                }
                case 0x02: {
                    eventType = "BLEStart";
                    break;
                }
                case 0x03: {
                    eventType = "Enter InCar Area";
                    break;
                }
                case 0x04: {
                    eventType = "Enter Unlock Area";
                    break;
                }
                case 0x05: {
                    eventType = "Enter Lock Area";
                    break;
                }
                case 0x06: {
                    eventType = "Enter Welcome Area";
                    break;
                }
                case 0x07: {
                    eventType = "Enter Tailgate Area";
                    break;
                }
                default: {
                    break;
                }
            }

            return eventType;
        }

        // 记录事件并发送事件广播
        private void logAndBroadcastEvent(DKeyEventReportBean eventReportBean, int eventStatus) {
            DKLog.i(TAG, "event bean:"
                + "{\"keyId\":" + DesensitizeUtil.desensitizeStr(eventReportBean.getCardId())
                + ",\"eventType\":" + eventReportBean.getEventType()
                + ",\"resultCode\":" + eventStatus + "}");
            // Only lock and unlock events go to DKeyEventReporter. Every event, zone entries
            // included, is posted on LiveDataBus when the app is available.
            if ("BLE_UNLOCK".equals(eventReportBean.getEventType())
                || "BLE_LOCK".equals(eventReportBean.getEventType())) {
                DKeyEventReporter.getInstance().addEvent(eventReportBean);
            }
            if (Utils.getApp() != null) {
                DKLog.i(TAG, "send event broadcast");
                // The intent is posted on LiveDataBus, not sent as a system broadcast. setPackage
                // ties it to this app's package.
                Intent intent = new Intent("com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.ACTION_EVENT");
                intent.setPackage(Utils.getApp().getApplicationContext().getPackageName());
                intent.putExtra("vin", this.engine.engineInfo.getVin());
                intent.putExtra("vehicleId", this.engine.engineInfo.getVehicleId());
                intent.putExtra("deviceType", this.engine.deviceType);
                intent.putExtra("event", eventReportBean.getEventType());
                intent.putExtra("result", eventReportBean.getResultCode());
                intent.putExtra("time", eventReportBean.getOccurTime());
                intent.putExtra("code", eventReportBean.getErrorCode());
                LiveDataBus.getInstance().postValue(intent);
            }
        }

        // 上报开闭锁结果、区域事件及测试日志
        private void handleTestEvent(byte[] bodyPayload, byte[] eventStatus, byte[] testLog) {
            // Byte 0 of 0x00 reports event 6-1 and 0x01 reports 8-1, each with status byte 0. Zone
            // values 0x03 to 0x07 report 10-7. Bytes are signed, so values of 0x80 and above are
            // negative and fall outside that range.
            if (bodyPayload[0] == 0x00) {
                this.engine.reportHiEvent("6-1", String.valueOf(eventStatus[0]));
            } else if (bodyPayload[0] == 0x01) {
                this.engine.reportHiEvent("8-1", String.valueOf(eventStatus[0]));
            }

            if (bodyPayload[0] >= 0x03 && bodyPayload[0] <= 0x07) {
                this.engine.reportHiEvent("10-7", String.valueOf(bodyPayload[0]));
            }

            if (testLog != null) {
                DKLog.i("CAR_TEST_LOG", ByteUtils.byteArrToHex(testLog));
                this.engine.reportHiEvent("10-4", ByteUtils.byteArrToHex(testLog));
            }
        }
    }

    // 处理系统蓝牙开关状态变化
    public void onBleEvent(int action) {
        // Actions 11 and 12 report event 10-2 with 0; actions 10 and 13 report it with 1; any
        // other action reports nothing.
        if (action == 12 || action == 11) {
            reportHiEvent("10-2", "0");
        } else if (action == 10 || action == 13) {
            reportHiEvent("10-2", "1");
        }

        // 蓝牙已打开
        if (action == 12) {
            // The standalone notification is cancelled first. The service notification and the
            // auto-reconnect below need both the bound service and its callback.
            ForegroundServiceNotifier.cancelNotification();

            if (this.bleService == null || this.bleCallback == null) {
                return;
            }

            refreshNotification(this.bleCallback.buildStatusMessage(0));

            // The reconnect runs only when the MAC is already bonded, and connectOrCreateBond
            // still skips it while connecting or connected.
            if (isBonded()) {
                connectOrCreateBond(false);
            }

            return;
        } else if (action == 13) {
            // 蓝牙正在关闭
            if (!"ACTIVE".equals(this.digitalKey.getLocalKeyCacheStatus())) {
                return;
            }

            // Without a bound BLE service, only wallet keys show the standalone notification. With
            // the service, the prompt is posted on the main looper 30 ms later through the service
            // notification.
            if (this.bleService == null || this.bleCallback == null) {
                if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
                    ForegroundServiceNotifier.showNotification("请检查并开启蓝牙连接后才能使用数字钥匙");
                }

                return;
            }

            // 更新蓝牙通知
            new Handler(Looper.getMainLooper()).postDelayed(this::showBluetoothOffNotification, 30);
        }
    }

    private void logConnectStatus(int errorCode) {
        DKLog.i(TAG, this.engineInfo.getLogTag() + " engine connect status:" + getConnectStateText() + ", "
                + errorCode);
        // Wallet states are described by HWWalletService. BLE states are described here: 20 is
        // split by whether a code came with it, and 24 by procedureStatus.
        if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            DKLog.sub(TAG, this.engineInfo.getLogTag() + " 回调数字钥匙连接状态："
                    + HWWalletService.getInstance().getBLEStateDescription(this.bleState) + "，"
                    + HWWalletService.getInstance().getProcedureStatusDescription(this.procedureStatus) + "，"
                    + HWWalletService.getInstance().getCodeDescription(errorCode) + " " + errorCode);
        } else {
            String bleStatusText = "";
            if (this.bleState == 20) {
                bleStatusText = errorCode == 0 ? "未连接" : "连接失败";
            } else if (this.bleState == 24) {
                String procedureStatusText;
                if (this.procedureStatus == 1) {
                    procedureStatusText = "已连接，已认证";
                } else if (this.procedureStatus == -1) {
                    procedureStatusText = "已连接，认证失败";
                } else {
                    procedureStatusText = "已连接，未认证";
                }

                bleStatusText = procedureStatusText;
            } else {
                bleStatusText = "连接中";
            }

            DKLog.sub(TAG, this.engineInfo.getLogTag() + " 回调数字钥匙连接状态："
                    + bleStatusText + "，" + getErrorText(errorCode) + " " + errorCode);
        }
    }

    // 获取错误码描述
    private String getErrorText(int errorCode) {
        // Unknown codes, including 0, give an empty string, so the log line just shows the number.
        Map<Integer, String> errorMap = new HashMap<Integer, String>() {
            {
                put(10001, "蓝牙无权限");
                put(10002, "系统不支持");
                put(10003, "蓝牙开关未打开");
                put(10005, "连接失败");
                put(10006, "连接超时");
                put(10007, "蓝牙不可连接");
                put(10008, "数字钥匙不可用");
                put(10009, "认证失败");
            }
        };

        String text = errorMap.get(errorCode);
        if (text == null) {
            return "";
        }

        return text;
    }

    private void updateConnectState(String type, int bleState, int code, int procedureStatus) {
        // 底层返回的状态
        this.bleState = bleState;
        this.procedureStatus = procedureStatus;

        // 引擎连接状态：0-未连接 1-连接中 2-已连接 3-连接失败
        if ("HW_WALLET_CAR_KEY".equals(type)) {
            // Wallet rule: raw 2 with procedure 1 is connected (2); raw 1, 10, 11, 12, or 2
            // without auth is connecting (1); any other raw state with a nonzero code is failed
            // (3), else 0. Example: raw 3 with code 10005 gives 3.
            List<Integer> connectingStates = Arrays.asList(1, 10, 11, 12);
            if (bleState == 2 && procedureStatus == 1) {
                this.connectStatus = 2;
            } else if (connectingStates.contains(bleState) || bleState == 2) {
                this.connectStatus = 1;
            } else if (code != 0) {
                this.connectStatus = 3;
            } else {
                this.connectStatus = 0;
            }
        } else {
            // BLE rule: 24 with procedure 1 is connected; any state other than 20 is connecting;
            // 20 with a nonzero code is failed, else 0. Example: 24 with procedure -1 stays 1.
            if (bleState == 24 && procedureStatus == 1) {
                this.connectStatus = 2;
            } else if (bleState != 20) {
                this.connectStatus = 1;
            } else if (code != 0) {
                this.connectStatus = 3;
            } else {
                this.connectStatus = 0;
            }
        }

        logConnectStatus(code);

        // Logging, the listener and the broadcast all run after the fields are updated. Each call
        // notifies, even when the derived status did not change.
        if (this.connectStatusCallback != null) {
            this.connectStatusCallback.connectStatus(this.engineInfo.getVin(), this.engineInfo.getVehicleId(),
                    this.deviceType, this.connectStatus, code);
        }

        broadcastStateChange(code);
    }

    private String getConnectStateText() {
        String connectStateText;
        // Any value other than 1, 2 or 3 is logged as INIT.
        switch (this.connectStatus) {
            case 1:
                connectStateText = "CONNECTING";
                break;
            case 2:
                connectStateText = "CONNECTED";
                break;
            case 3:
                connectStateText = "FAILED";
                break;
            default:
                connectStateText = "INIT";
                break;
        }

        return connectStateText;
    }

    private void broadcastStateChange(int code) {
        // Posted on LiveDataBus with the derived status and the code that produced it; nothing is
        // posted when the app is unavailable.
        if (Utils.getApp() != null) {
            Intent intent = new Intent(
                "com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.ACTION_DIGITAL_KEY_STATE_CHANGED");
            intent.putExtra("vin", this.engineInfo.getVin());
            intent.putExtra("vehicleId", this.engineInfo.getVehicleId());
            intent.putExtra("deviceType", this.deviceType);
            intent.putExtra("connectStatus", this.connectStatus);
            intent.putExtra("connectCode", code);
            intent.setPackage(Utils.getApp().getApplicationContext().getPackageName());
            LiveDataBus.getInstance().postValue(intent);
        }
    }

    // 是否新的车型环境
    private boolean isNewVehicleEnv() {
        // True for any of the three IvcsConfig environment checks. This switches RKE packet
        // mapping, vehicle status parsing and the wake-free flow.
        if (IvcsConfig.getInstance().isEnvX1() || IvcsConfig.getInstance().isEnvX6() || IvcsConfig.getInstance()
            .isAppSeresOverseas()) {
            return true;
        }

        return false;
    }

    private boolean sendRkeCommand(@NonNull DigitalKeyEngineCommand start,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        Objects.requireNonNull(start);
        DKLog.i(TAG, this.engineInfo.getLogTag() + " sendRKE");
        if (isDisconnected()) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " can not send RKE when disconnect");
            return false;
        }

        // 新车型环境下转换为对应的RKE参数
        Packet packet = start.getParam();
        // In the new environments the command's status/counter pair is remapped to an RKE type by
        // buildRkeParam; elsewhere the packet is encoded as given.
        if (isNewVehicleEnv()) {
            packet = buildRkeParam(start);
        }

        List<byte[]> authFrame = this.protocolManager.encodeAuthFrames(packet);
        if (authFrame == null || authFrame.size() == 0) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " RKE control command illegal");
            return false;
        }

        // 上报控制命令
        byte[] rkePayload = this.protocolManager.encodeFrame(packet);
        // The analytics event carries the hex of encodeFrame on the same packet. If that returns
        // null, only the report is skipped and the send still goes ahead.
        if (rkePayload != null) {
            reportHiEvent("7-1", ByteUtils.byteArrToHex(rkePayload));
        }

        // The result flows through reportRkeCallback, which reports 7-2 and then calls the caller
        // back.
        return this.sendQueue.sendRKERequest(authFrame, status -> reportRkeCallback(callback, status));
    }

    // 新车型环境的RKE参数转换
    @Nullable
    private Packet buildRkeParam(DigitalKeyEngineCommand start) {
        DigitalKeyEngineCommand.RKEBuilder builder = new DigitalKeyEngineCommand.RKEBuilder();
        // The status picks a group and the counter picks the type. For example, status 1 with
        // counter 2 gives 6, otherwise 5; status 3 with counter 3 gives 224, with 4 gives 234,
        // otherwise 225; status 2 with counter 2 gives 2, otherwise 1.
        switch (start.getParam().getStatus()) {
            case 1: {
                builder.setRKEType(start.getParam().getCounter() == 2 ? 6 : 5);
                break;
            }
            case 2: {
                builder.setRKEType(start.getParam().getCounter() == 2 ? 2 : 1);
                break;
            }
            case 3: {
                if (start.getParam().getCounter() == 3) {
                    builder.setRKEType(224);
                } else if (start.getParam().getCounter() == 4) {
                    builder.setRKEType(234);
                } else {
                    builder.setRKEType(225);
                }

                break;
            }
            case 4: {
                if (start.getParam().getCounter() == 1) {
                    builder.setRKEType(10);
                } else if (start.getParam().getCounter() == 2) {
                    builder.setRKEType(9);
                } else {
                    // Status 4 accepts only counters 1 or 2, and status 5 only counter 1; other
                    // counters return null.
                    return null;
                }

                break;
            }
            case 5: {
                if (start.getParam().getCounter() != 1) {
                    return null;
                }

                builder.setRKEType(13);
                break;
            }
            default: {
                // Statuses not matched here are tried against the second table.
                return buildLegacyRkeParam(start);
            }
        }

        return builder.builder().getParam();
    }

    @Nullable
    private Packet buildLegacyRkeParam(DigitalKeyEngineCommand start) {
        DigitalKeyEngineCommand.RKEBuilder builder = new DigitalKeyEngineCommand.RKEBuilder();
        // For example, status -1000 with counter 1 gives 12, otherwise 11. Status 10 maps counters
        // 1, 2 and 3 to 250, 240 and 251, and any other counter to 241. Unmatched statuses return
        // null.
        switch (start.getParam().getStatus()) {
            case -1000: {
                builder.setRKEType(start.getParam().getCounter() == 1 ? 12 : 11);
                break;
            }
            case 9: {
                builder.setRKEType(start.getParam().getCounter() == 1 ? 14 : 15);
                break;
            }
            case 10: {
                if (start.getParam().getCounter() == 1) {
                    builder.setRKEType(250);
                } else if (start.getParam().getCounter() == 2) {
                    builder.setRKEType(240);
                } else if (start.getParam().getCounter() == 3) {
                    builder.setRKEType(251);
                } else {
                    builder.setRKEType(241);
                }

                break;
            }
            case 17: {
                builder.setRKEType(start.getParam().getCounter() == 1 ? 7 : 8);
                break;
            }
            case 18: {
                builder.setRKEType(start.getParam().getCounter() == 1 ? 16 : 17);
                break;
            }
            default: {
                return null;
            }
        }

        return builder.builder().getParam();
    }

    // 通过RKE命令下发免唤醒开关
    private boolean sendDoorCommand(boolean unlock,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        // Uses RKE type -1000, the same value the second mapping table handles. Open or close
        // selects the direction, and the result goes through the normal RKE send path.
        DigitalKeyEngineCommand.RKEBuilder builder = new DigitalKeyEngineCommand.RKEBuilder();
        builder.setRKEType(-1000);
        if (unlock) {
            builder.setOpen();
        } else {
            builder.setClose();
        }

        return sendRkeCommand(builder.builder(), callback);
    }

    // 获取车辆状态
    private boolean queryVehicleStatus(boolean neverTryQueryRequest, @NonNull DigitalKeyEngineCommand params,
        @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        Objects.requireNonNull(params);
        DKLog.i(TAG, this.engineInfo.getLogTag() + " getVehicleStatus");
        // Both key types need a connected link. Only BLE keys also need the bound service, which
        // wallet keys do not use.
        if (isDisconnected()) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " can not get vehicle status when disconnect");
            return false;
        }

        if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            return requestVehicleStatus(neverTryQueryRequest, params, callback);
        }

        if (this.bleService == null) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " service is null");
            return false;
        }

        return requestVehicleStatus(neverTryQueryRequest, params, callback);
    }

    private boolean requestVehicleStatus(boolean neverTryQueryRequest, @NonNull DigitalKeyEngineCommand params,
        @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        // Status requests are encoded with encodeCaliFrames. neverTryQueryRequest is passed
        // through to the queue unchanged.
        List<byte[]> caliFrames = this.protocolManager.encodeCaliFrames(params.getParam());
        if (caliFrames == null || caliFrames.size() == 0) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " VehicleStatus command illegal");
            return false;
        }

        return this.sendQueue.sendVehicleStatusRequest(neverTryQueryRequest, caliFrames,
            (isSuccess, reason, vehicleStatusBean) -> reportVehicleStatus(callback, isSuccess, reason,
                vehicleStatusBean));
    }

    private void setInsensibleFlow(boolean insensible,
        @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        // New environments go through updateInsensible, which sends an RKE door command. The other
        // branch keeps wake-free in the calibration frame: BLE keys push calibration, and wallet
        // keys sync to the wallet and then send the wallet's cached calibration.
        if (isNewVehicleEnv()) {
            updateInsensible(insensible, callback);
        }
        else {
            DKLog.i(TAG, this.engineInfo.getLogTag() + " setInsensible:" + insensible);
            // An unchanged value returns without calling the callback, so setInsensible's caller
            // gets no response and no 10-8 event.
            if (CalibrationManager.getInstance().getInsensible(this.engineInfo.getVin(), this.deviceType) == insensible) {
                return;
            }

            // A key that is not ACTIVE only caches the value, again without calling the callback.
            if (!"ACTIVE".equals(this.digitalKey.getLocalKeyCacheStatus())
                || this.digitalKey.getKeyData() == null) {
                CalibrationManager.getInstance().cacheInsensible(this.engineInfo.getVin(), this.deviceType, insensible);
                return;
            }

            // BLE keys cache the value and push calibration, whose frame carries the insensible
            // flag, then answer 0 without waiting for the vehicle.
            if (!"HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
                CalibrationManager.getInstance().cacheInsensible(this.engineInfo.getVin(), this.deviceType, insensible);
                queryCaliAndNotify(false);
                if (callback != null) {
                    callback.onResponse(0);
                }
                return;
            }

            // Wallet keys upload first. The local cache and the vehicle are updated only after the
            // wallet accepts the change.
            queryCaliInsensible(insensible,
                errorCode -> handleInsensibleByCali(insensible, callback, errorCode));
        }
    }

    private void updateInsensible(boolean insensible,
        @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        // Same early exits as the other branch: an unchanged value or a key that is not ACTIVE
        // returns without calling the callback.
        DKLog.i(TAG, this.engineInfo.getLogTag() + " setInsensible:" + insensible);

        // 值不变则不修改
        if (CalibrationManager.getInstance().getInsensible(this.engineInfo.getVin(), this.deviceType) == insensible) {
            return;
        }

        // 未生效或已销毁，只缓存不发送
        if (!"ACTIVE".equals(this.digitalKey.getLocalKeyCacheStatus())
            || this.digitalKey.getKeyData() == null) {
            CalibrationManager.getInstance().cacheInsensible(this.engineInfo.getVin(), this.deviceType, insensible);
            return;
        }

        if (!"HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            CalibrationManager.getInstance().cacheInsensible(this.engineInfo.getVin(), this.deviceType, insensible);
            // BLE keys cache the value and send the door command, ignoring its result, then answer
            // 0 straight away.
            sendDoorCommand(insensible, DigitalKeyEngineImpl::ignoreErrorCode);

            if (callback != null) {
                callback.onResponse(0);
            }

            return;
        }

        // Wallet keys upload through the wallet first, then send the door command on success.
        queryHwInsensible(insensible, callback);
    }

    private void queryHwInsensible(boolean insensible,
        @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        queryCaliInsensible(insensible,
            errorCode -> handleInsensibleByRke(insensible, callback, errorCode));
    }

    private void queryCaliInsensible(boolean insensible,
        @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback) {
        // Reads local calibration data and uploads it to the wallet with the requested flag. The
        // flag is not cached until the wallet accepts it.
        CalibrationManager.getInstance()
            .queryCaliData(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType,
                caliData -> updateInsensibleToHwWallet(callback, insensible, caliData));
    }

    // 将免唤醒状态随校准数据同步到华为钱包
    private void updateInsensibleToHwWallet(@Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback,
        boolean insensible, @Nullable String caliData) {
        // With no local calibration data the upload is not attempted, and the callback gets 10103.
        if (caliData == null) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " set insensible to hw wallet fail, no cali data");
            if (callback != null) {
                callback.onResponse(10103);
            }

            return;
        }

        // The wallet outcome becomes 0 on success and -1 on a business or network error. This code
        // feeds handleInsensibleByRke or handleInsensibleByCali.
        CalibrationManager.getInstance()
            .updateCaliDataToHWWallet(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType,
                this.digitalKey.getKeyData().getKeyId(), caliData, insensible,
                new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (callback != null) {
                            callback.onResponse(0);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        if (callback != null) {
                            callback.onResponse(-1);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable cause) {
                        if (callback != null) {
                            callback.onResponse(-1);
                        }
                    }
                });
    }

    // 钱包同步成功后，通过RKE命令下发免唤醒开关
    private void handleInsensibleByRke(boolean insensible,
        @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback, int errorCode) {
        // Only on success is the flag cached and the door command sent, with its RKE result
        // ignored. The callback gets the wallet's code either way.
        if (errorCode == 0) {
            DKLog.i(TAG, this.engineInfo.getLogTag() + " setInsensible:" + insensible + " success");
            CalibrationManager.getInstance().cacheInsensible(this.engineInfo.getVin(), this.deviceType, insensible);
            sendDoorCommand(insensible, DigitalKeyEngineImpl::ignoreStatusCode);
        } else {
            DKLog.i(TAG, this.engineInfo.getLogTag() + " setInsensible:" + insensible + " fail");
        }

        if (callback != null) {
            callback.onResponse(errorCode);
        }
    }

    // 钱包同步成功后，通过校准帧下发免唤醒开关
    private void handleInsensibleByCali(boolean insensible,
        @Nullable DigitalKeyEngineCallback.SetInsensibleCallback callback, int errorCode) {
        // Only on success is the flag cached and the wallet's cached calibration data sent to the
        // vehicle as a non-urgent frame. The callback gets the wallet's code either way.
        if (errorCode == 0) {
            DKLog.i(TAG, this.engineInfo.getLogTag() + " setInsensible:" + insensible + " success");
            CalibrationManager.getInstance().cacheInsensible(this.engineInfo.getVin(), this.deviceType, insensible);
            sendCaliFrame(CalibrationManager.getInstance().getHWWalletCaliData(this.engineInfo.getVin()), false);
        } else {
            DKLog.i(TAG, this.engineInfo.getLogTag() + " setInsensible:" + insensible + " fail");
        }

        if (callback != null) {
            callback.onResponse(errorCode);
        }
    }

    // 保存校准数据失败时回调，成功时下发校准数据
    public void handleSetCaliDataResult(@Nullable CalibrationCallback.SetCaliDataCallback callback,
        boolean isSuccess, int errorCode) {
        // Failure reaches the callback. Success does not call the callback; it only pushes
        // calibration, and only on a connected link.
        if (!isSuccess) {
            if (callback != null) {
                callback.onResult(false, errorCode);
            }

            return;
        }

        if (!isDisconnected() && this.sendQueue != null) {
            queryCaliAndNotify(false);
        }
    }

    // 查询校准数据后下发给车辆
    private void queryCaliAndNotify(boolean isAppCall) {
        // Calibration is queried asynchronously and then framed by sendCaliFrame, where isAppCall
        // becomes the packet's urgent flag.
        CalibrationManager.getInstance()
            .queryCaliData(this.engineInfo.getVin(), this.engineInfo.getVehicleId(),
                this.deviceType, caliData -> forwardCaliData(isAppCall, caliData));
    }

    // 上报配对状态
    private void reportBondStatus(int bondStatus) {
        // Event 2-2 carries the value as given. 10 and 11 log as none and bonding, and every other
        // value logs as bonded.
        reportHiEvent("2-2", String.valueOf(bondStatus));
        String text = "BOND_BONDED";
        String statusText;
        if (bondStatus == 10) {
            text = "BOND_NONE";
            statusText = "未配对";
        } else if (bondStatus == 11) {
            text = "BOND_BONDING";
            statusText = "配对中";
        } else {
            statusText = "配对完成";
        }

        DKLog.i(TAG, this.engineInfo.getLogTag() + " engine bond status:" + text);
        DKLog.sub(TAG, this.engineInfo.getLogTag() + " 回调数字钥匙配对状态："
            + statusText);
        if (this.connectStatusCallback != null) {
            this.connectStatusCallback.bleBondStatus(this.engineInfo.getVin(), this.engineInfo.getVehicleId(),
                this.deviceType, bondStatus);
        }
    }

    private void handleServiceBindResult(DigitalKeyEngineCallback.StartServiceCallback callback, boolean isStart,
        int errorCode) {
        // Clears the re-entry guard before anything else, so the caller may start again from
        // inside its callback.
        this.serviceStarting = false;
        if (callback != null) {
            callback.bindService(this.engineInfo.getVin(), this.engineInfo.getVehicleId(), this.deviceType, isStart);
        }

        if (isStart) {
            // After a successful start, wallet presence is checked everywhere except under
            // isEnvAvatar.
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                return;
            }

            checkCardAfterBind();
        }
    }

    private void checkCardAfterBind() {
        // Needs an ACTIVE key with data. The card check then runs with the manager's service ID,
        // and a missing card triggers sendNoCardBroadcast.
        if (!"ACTIVE".equals(this.digitalKey.getLocalKeyCacheStatus())
            || this.digitalKey.getKeyData() == null) {
            DKLog.w(TAG, this.engineInfo.getLogTag() + " digital key is error, can not check wallet card exist");
            return;
        }

        String serviceID = DigitalKeyManagerImpl.getHWAGCServiceID();
        checkHWWalletCardExist(serviceID, this::sendNoCardBroadcast);
    }

    // 钱包卡片查询的回调
    public void checkCardWithList(DigitalKeyEngineCallback.CheckHWWalletCardCallback callback, List<PassCardInfo> list) {
        // Rechecks the key on the callback, because the key may have changed since the query was
        // issued; a mismatch drops the result without calling back.
        if (!"HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())
            || this.digitalKey.getKeyData() == null || this.digitalKey.getKeyData().getKeyId() == null) {
            DKLog.e(TAG, this.engineInfo.getLogTag() + " digital key is error, can not checkHWWalletCardExist callback");
            return;
        }

        matchCardList(list, callback);
    }

    // 匹配钥匙
    private void matchCardList(List<PassCardInfo> list,
        @Nullable DigitalKeyEngineCallback.CheckHWWalletCardCallback callback) {
        // A card matches when its pass ID equals the local key ID. The first match answers true
        // with code 0.
        if (list != null) {
            for (PassCardInfo passCardInfo : list) {
                if (passCardInfo.getPassId() != null
                    && passCardInfo.getPassId().equals(this.digitalKey.getKeyData().getKeyId())) {
                    if (callback != null) {
                        callback.cardExist(this.digitalKey.getKeyData().getKeyId(), true, 0);
                    }

                    return;
                }
            }
        }

        // A null list or no match gives false with 10102.
        if (callback != null) {
            callback.cardExist(this.digitalKey.getKeyData().getKeyId(), false, 10102);
        }
    }

    // 广播钱包中无钥匙卡片的情况
    private void sendNoCardBroadcast(String keyId, boolean isExist, int errorCode) {
        // Only 10102 (the wallet has no matching card) is broadcast. The local no-key-ID case
        // (10101) and lookups that found the card are not.
        if (isExist || errorCode != 10102 || Utils.getApp() == null) {
            return;
        }

        DKLog.i(TAG, this.engineInfo.getLogTag() + " send hw wallet no card broadcast");
        Intent intent = new Intent("com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.ACTION_HW_WALLET_NO_CARD");
        intent.setPackage(Utils.getApp().getApplicationContext().getPackageName());
        intent.putExtra("vin", this.engineInfo.getVin());
        intent.putExtra("vehicleId", this.engineInfo.getVehicleId());
        intent.putExtra("deviceType", this.deviceType);
        intent.putExtra("keyId", keyId);
        LiveDataBus.getInstance().postValue(intent);
    }

    private void notifyInsensibleResult(DigitalKeyEngineCallback.SetInsensibleCallback callback, boolean insensible,
        int errorCode) {
        // The callback always comes first. Only a zero code then reports the new state as event
        // 10-8.
        if (callback != null) {
            callback.onResponse(errorCode);
        }

        if (errorCode != 0) {
            return;
        }

        reportHiEvent("10-8", insensible ? "0" : "1");
    }

    private void initLocalStatus() {
        // Sets the raw state each key type reports when idle: -1 for wallet, 20 for BLE, and 0 for
        // unknown types. reloadDigitalKeyData tests for that 0.
        this.connectStatus = 0;
        if ("HW_WALLET_CAR_KEY".equals(this.digitalKey.getKeyType())) {
            this.bleState = -1;
            this.procedureStatus = 0;
        } else if (TYPE_COMMON_KEY.equals(this.digitalKey.getKeyType())) {
            this.bleState = 20;
            this.procedureStatus = 0;
        } else {
            DKLog.w(TAG, this.engineInfo.getLogTag() + " digital key is null, can not init local status");
            this.bleState = 0;
            this.procedureStatus = 0;
        }
    }

    // 刷新前台服务通知
    private void refreshNotification(String message) {
        // Only the BLE foreground service owns a notification, so this does nothing while no
        // service is bound.
        if (this.bleService == null) {
            return;
        }

        this.bleService.refreshNotification(buildBleDevice(), message);
    }

    // 转发校准数据
    public static void invokeForwardCaliData(DigitalKeyEngineImpl engine, boolean needVehicleStatus, String caliData) {
        // Public static entry point to forwardCaliData. needVehicleStatus is passed through as the
        // urgent flag.
        engine.forwardCaliData(needVehicleStatus, caliData);
    }

    private void forwardCaliData(boolean needVehicleStatus, String caliData) {
        sendCaliFrame(caliData, needVehicleStatus);
    }

    private void sendCaliFrame(@Nullable String caliData, boolean isAppCall) {
        if (isDisconnected()) {
            return;
        }

        // The packet carries the calibration data as its tag, the cached interface and calibration
        // IDs as challenge and response, the insensible flag as last, and isAppCall as urgent.
        Packet packet = new Packet();
        packet.setUrgent(isAppCall);
        packet.setTag(caliData);
        packet.setChallenge(
            CalibrationManager.getInstance().getCaliInterfaceID(this.engineInfo.getVin(), this.deviceType));
        packet.setResponse(
            CalibrationManager.getInstance().getCaliID(this.engineInfo.getVin(), this.deviceType));
        packet.setLast(CalibrationManager.getInstance().getInsensible(this.engineInfo.getVin(), this.deviceType));
        List<byte[]> statusFrames = this.protocolManager.encodeStatusFrames(packet);
        // Event 5-2 is reported only when encoding produced frames. An empty result sends and
        // reports nothing.
        if (statusFrames != null && statusFrames.size() > 0) {
            reportHiEvent("5-2", "0");
            this.sendQueue.sendData(statusFrames);
        }
    }

    // 上报埋点事件
    private void reportHiEvent(String eventId, String result) {
        // The key ID is attached when key data exists. Events are grouped by VIN in EventReporter.
        HiEventReportBean.HiEventDataBean bean = new HiEventReportBean.HiEventDataBean();
        if (this.digitalKey.getKeyData() != null) {
            bean.setKeyId(this.digitalKey.getKeyData().getKeyId());
        }

        bean.setDkeyEventId(eventId);
        bean.setDkeyEventResult(result);
        EventReporter.getInstance().addEvent(this.engineInfo.getVin(), bean);
    }

    private void handleBleAuthResult(int isAuth, byte[] tag) {
        // 1 marks authenticated, keeps the raw BLE state and schedules the status query. -1
        // records code 10009, so with bleState 24 connectStatus stays 1. Other values change no
        // state.
        if (isAuth == 1) {
            updateConnectState(TYPE_COMMON_KEY, this.bleState, 0, isAuth);
            scheduleRestart();
        } else if (isAuth == -1) {
            updateConnectState(TYPE_COMMON_KEY, this.bleState, 10009, isAuth);
        }

        // The notification is refreshed with the code-0 text, so it reflects the updated
        // connectStatus.
        refreshNotification(this.bleCallback.buildStatusMessage(0));

        // 上报认证事件
        DKeyEventReportBean.DKeyEventBuilder builder = new DKeyEventReportBean.DKeyEventBuilder();
        // The auth event goes to DKeyEventReporter. It has an empty error code on success, and
        // otherwise the tag as hex, or the numeric result when there is no tag.
        builder.setCardId(this.digitalKey.getKeyData().getKeyId());
        builder.setEventType("BLE_AUTH");
        builder.setResultCode(isAuth == 1 ? 0 : 1);
        // Example: isAuth -1 with no tag gives error code "-1", and event 4-4 below also reports
        // "-1".
        builder.setErrorCode(isAuth == 1 ? "" : tag == null ? String.valueOf(isAuth) : ByteUtils.byteArrToHex(tag));
        DKeyEventReportBean eventReportBean = builder.build();
        DKeyEventReporter.getInstance().addEvent(eventReportBean);

        if (isAuth == 1) {
            reportHiEvent("4-4", "0");
        } else {
            if (tag == null) {
                reportHiEvent("4-4", String.valueOf(isAuth));
            } else {
                reportHiEvent("4-4", ByteUtils.byteArrToHex(tag));
            }
        }
    }

    // RKE控制结果回调
    private void reportRkeCallback(DigitalKeyEngineCallback.RKEControlCallback callback, int status) {
        // Event 7-2 is reported with the vehicle's status before the caller's callback runs.
        DKLog.i(TAG, this.engineInfo.getLogTag() + " sendRKE call back " + status);
        reportHiEvent("7-2", String.valueOf(status));
        if (callback != null) {
            callback.onResponse(status);
        }
    }

    public void reportRpaResult(DigitalKeyEngineCallback.RPAControlCallback callback, int isSend,
            byte[] lastFreshIvValue, byte[] lastLEIvValue) {
        // Forwards the send flag and both IV values unchanged, and is logged first.
        DKLog.i(TAG, this.engineInfo.getLogTag() + " controlRPA call back " + isSend);
        if (callback != null) {
            callback.onResponse(isSend, lastFreshIvValue, lastLEIvValue);
        }
    }

    private void reportCentralLock(int isSuccess, byte[] reason, VehicleStatusBean vehicleStatusBean) {
        // Only a success flag of 1 with a parsed bean reports the central lock as event 10-9: 0
        // when the status is 0, and 1 otherwise.
        if (isSuccess != 1 || vehicleStatusBean == null) {
            return;
        }

        // 上报中控锁状态
        if (vehicleStatusBean.getCentralLockStatus() == 0) {
            this.reportHiEvent("10-9", "0");
        } else {
            this.reportHiEvent("10-9", "1");
        }
    }

    // 上报车辆状态
    public void reportVehicleStatus(DigitalKeyEngineCallback.VehicleStatusCallback callback, int isSuccess,
            byte[] reason, VehicleStatusBean vehicleStatusBean) {
        // Forwards the flag, the raw reason and the parsed bean to the caller unchanged.
        DKLog.i(TAG, this.engineInfo.getLogTag() + " getVehicleStatus call back " + isSuccess);
        if (callback != null) {
            callback.onResponse(isSuccess, reason, vehicleStatusBean);
        }
    }

}
