/*
 * Manages one digital car key for one VIN and device type. It loads the key's state from an
 * encrypted per-account cache and applies for keys through the server API. A plain key's dkey is
 * decrypted locally with an EC key pair. A wallet or health-device key is handed to the wallet
 * service, then polled until the server reports it ACTIVE. The class also deletes keys and, while
 * started, compares local state with the server on a timer, reporting a numeric status to a
 * listener. Two main-looper handlers carry the timing: mainHandler runs the comparison loop
 * between start and destroy, and timeoutHandler runs activation polling. The applying flag blocks
 * new applies and deletes while an apply is in flight.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.DigitalKeyApiFactory;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyHWSEReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ApplyReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.CompareResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DeleteReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.DigitalKeyStatusResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.ICCESupportResp;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeReq;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.scan.NotificationChannelHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.ServiceBindCallback;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt.ECCUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.IDigitalKeyManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationManager;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.DigitalKeyInfoBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.TargetApp;
import com.huawei.business.eventreport.DKeyEventReporter;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.MetadataUtils;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import org.bouncycastle.util.encoders.Base64;

/**
 * 数字钥匙管理实现
 */
public class DigitalKeyManagerImpl implements IDigitalKeyManager {
    private static final String TAG = "DigitalKeyManagerImpl";

    /**
     * Together with deviceType this forms the cache key, so one account can hold a separate key
     * per VIN and device type.
     */
    private final String vin;

    /**
     * Masked VIN, used in every log line in place of the raw VIN.
     */
    private final String desensitizedVin;

    /**
     * "WATCH" selects the health-device path everywhere in this class; any other value takes the
     * wallet/phone path.
     */
    private final String deviceType;

    /**
     * Stays 0 when the VIN is not among the cached user vehicles; it is passed as-is to every
     * server call.
     */
    private long vehicleId = 0;

    /**
     * Methods here dereference keyBean and keyBean.getKeyData() without checks. loadKeyCache makes
     * both non-null, and every later replacement of key data installs a fresh DigitalKeyResp
     * instead of null.
     */
    private DigitalKeyBean keyBean;

    /**
     * 密钥状态变化通知
     */
    private DigitalKeyManagerCallback.KeyStatusCallback keyStatusCallback;

    /**
     * Status code shared with the listener: 0 none, 1 normal, 2 needs update, 3 expired, as mapped
     * by keyStatusName. It changes only in the constructor and notifyKeyStatus.
     */
    private int keyStatus;

    /**
     * 传输公钥
     */
    private String transPubKey;

    /**
     * 传输私钥
     */
    private String transPriKey;

    /**
     * 业务结果回调
     */
    private DigitalKeyManagerCallback.CommonCallback commonCallback;

    /**
     * Non-null means the manager is started. scheduleKeyCheck and startManager use it as the
     * started/idempotence guard, and destroy clears it.
     */
    private Handler mainHandler;

    /**
     * Registered once per start in registerKeyEventReceiver and set back to null by
     * unregisterKeyEventReceiver.
     */
    private NotifyICCECarKeyEventTypeReceiver keyEventReceiver;

    /**
     * 申请是否还在进行中
     */
    private boolean applying = false;

    /**
     * 开卡状态轮询
     */
    private Handler timeoutHandler;

    /**
     * Uptime baseline for isApplyTimeout. It is set when polling starts, moved forward by
     * onAddCardClicked, and zeroed when an apply is cancelled or fails.
     */
    private long applyStartTime;

    /**
     * Set by suspendCompare before an apply or delete and cleared by scheduleKeyCheck. compareKey
     * checks it both before sending and in each response callback, so a comparison already in
     * flight cannot overwrite key state during an apply or delete.
     */
    private boolean compareSuspended = false;

    /**
     * 比较间隔 1分钟
     */
    private static long compareIntervalMs = 60000;

    /**
     * 华为钱包开卡超时时间 2分钟
     */
    private static long hwWalletTimeoutMs = 120000;

    /**
     * 健康开卡超时时间 4分钟
     */
    private static long hwHealthTimeoutMs = 240000;

    /**
     * Static fallback shared by all instances, used only when the manifest metadata value is
     * empty.
     */
    public static String hwAgcServiceId = "";
    /**
     * The order matters here: desensitizedVin must be assigned before loadKeyCache, because
     * loadKeyCache and getAccountId log it. The initial keyStatus comes from the cache alone and
     * is not sent to any listener.
     */
    private DigitalKeyManagerImpl(String vin, String deviceType) {
        this.vin = vin;
        this.deviceType = deviceType;
        // Linear scan of the cached vehicle list; the first matching VIN wins, and no match leaves
        // vehicleId at 0.
        for (Vehicle vehicle : UserInfoCache.getInstance().getVehicles()) {
            if (vin.equals(vehicle.getVin())) {
                vehicleId = vehicle.getVehicleId();
                break;
            }
        }
        this.desensitizedVin = DesensitizeUtil.desensitizeStr(vin);
        loadKeyCache();
        // loadKeyCache guarantees a non-null keyBean, so this read is safe. Only a cached ACTIVE
        // status starts as 1; INACTIVE and REVOKED both start as 0.
        if ("ACTIVE".equals(keyBean.getLocalKeyCacheStatus())) {
            keyStatus = 1;
        } else {
            keyStatus = 0;
        }
    }

    /**
     * Every call builds a new instance and reloads the cache, so two managers for the same VIN and
     * device type share only the persisted cache, not in-memory state such as applying or
     * keyStatus.
     */
    public static DigitalKeyManagerImpl getInstance(@NonNull String vin, @NonNull String deviceType) {
        Objects.requireNonNull(vin);
        Objects.requireNonNull(deviceType);
        return new DigitalKeyManagerImpl(vin, deviceType);
    }

    /**
     * 优先读取 manifest 中配置的 AGC 服务 id
     */
    public static String getHWAGCServiceID() {
        // The manifest value takes priority. If the metadata is empty or absent, the value last
        // set through setHWAGCServiceID is returned.
        String serviceId = MetadataUtils.getString("HW_AGC_SERVICE_ID");
        return TextUtils.isEmpty(serviceId) ? hwAgcServiceId : serviceId;
    }

    public static void setHWAGCServiceID(String serviceId) {
        hwAgcServiceId = serviceId;
    }

    /**
     * Static and read afresh on every isApplyTimeout call, so a new value also affects polling
     * already in progress for any instance.
     */
    public static void setHWHealthActiveTimeOut(long timeoutMillis) {
        hwHealthTimeoutMs = timeoutMillis;
    }

    /**
     * Static and read afresh on every isApplyTimeout call, so a new value also affects polling
     * already in progress for any instance.
     */
    public static void setHWWalletActiveTimeOut(long timeoutMillis) {
        hwWalletTimeoutMs = timeoutMillis;
    }

    /**
     * 添加数字钥匙到健康设备或华为钱包
     */
    private void addDigitalKeyToDevice() {
        // On a WATCH the JWE goes to the health app; polling starts later, in
        // onHealthActivityResult, once that app reports result 0 through the forwarder. For other
        // devices the JWE goes to the wallet and polling starts right away, timed from now.
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " addDigitalKeyToDevice");
        if ("WATCH".equals(deviceType)) {
            DKLog.sub(TAG, desensitizedVin + " 跳转华为运动健康开卡");
            HWWalletService.getInstance().addPassToHealth(getHWAGCServiceID(),
                    keyBean.getKeyData().getJwe(), new HWWalletCallbackForwarder(this));
        } else {
            DKLog.sub(TAG, desensitizedVin + " 跳转华为钱包开卡");
            HWWalletManager.getInstance().addDigitalKeyToHWWallet(keyBean.getKeyData().getJwe());
            applyStartTime = SystemClock.uptimeMillis();
            // Polling runs on its own handler, so destroy or a cancel can stop it without touching
            // the comparison loop on mainHandler.
            timeoutHandler = new Handler(Looper.getMainLooper());
            // The first status query runs at once; later rounds are posted every 2000 ms from
            // pollKeyStatus or the error handlers.
            timeoutHandler.post(CHECK_KEY_STATUS_RUNNABLE);
        }
    }

    /**
     * 保存密钥缓存
     */
    private void saveKeyCache() {
        // Read-modify-write of the account's whole key map, so entries for other VINs and device
        // types are preserved. Without an account id nothing is written, although the in-memory
        // keyBean has already changed.
        String accountId = getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " ERROR: accountId is null, " +
                    "save digital key cache fail");
            return;
        }
        String cacheJson = EncryptedSharedPrefsHelper.getString("digital_key_" +
                accountId, "");
        // An empty stored string skips parsing; a stored JSON null also parses to null. Either way
        // the map starts out empty.
        Map<String, DigitalKeyBean> cache = null;
        if (!TextUtils.isEmpty(cacheJson)) {
            Type type = new TypeToken<Map<String, DigitalKeyBean>>() {
            }.getType();
            cache = new Gson().fromJson(cacheJson, type);
        }
        if (cache == null) {
            cache = new HashMap<>();
        }
        // Key is the plain concatenation, e.g. VIN "ABC123" with device type "WATCH" gives
        // "ABC123WATCH".
        cache.put(vin + deviceType, keyBean);
        EncryptedSharedPrefsHelper.putString("digital_key_" + accountId,
                new Gson().toJson(cache));
    }

    /**
     * One polling round. A success goes to pollKeyStatus. Network and business errors retry every
     * 2000 ms until isApplyTimeout is true, then report 300003 and resume the comparison loop.
     */
    private void queryDigitalKeyStatus() {
        DigitalKeyStatusReq digitalKeyStatusReq = new DigitalKeyStatusReq();
        digitalKeyStatusReq.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        digitalKeyStatusReq.setKeyId(keyBean.getKeyData().getKeyId());
        DigitalKeyApiFactory.getDigitalKeyApi().digitalKeyStatus(vehicleId,
                digitalKeyStatusReq, new ICallback<DigitalKeyStatusResp, BasicError>() {
                    @Override
                    public void onSuccess(DigitalKeyStatusResp result) {
                        DigitalKeyManagerImpl.this.pollKeyStatus(result);
                    }

                    @Override
                    public void onNetworkError(Throwable error) {
                        DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType +
                                "loop HW wallet key onNetworkError");
                        // A null timeoutHandler means polling was cancelled or torn down, so a
                        // late response must neither retry nor report.
                        if (DigitalKeyManagerImpl.this.timeoutHandler == null) {
                            return;
                        }
                        if (DigitalKeyManagerImpl.this.isApplyTimeout()) {
                            DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType +
                                    " loop HW wallet timeout");
                            if (DigitalKeyManagerImpl.this.commonCallback != null) {
                                DigitalKeyManagerImpl.this.commonCallback.onError(300003,
                                        "apply HW " + DigitalKeyManagerImpl.this.deviceType + " key timeout");
                            }
                            // Restarts the comparison at once, so the next compare can correct the
                            // INACTIVE key left by the failed activation.
                            scheduleKeyCheck(false);
                        } else {
                            if (DigitalKeyManagerImpl.this.timeoutHandler != null) {
                                // The retry posts a lambda rather than CHECK_KEY_STATUS_RUNNABLE.
                                // Both are removed by removeCallbacksAndMessages(null) on
                                // cancellation.
                                DigitalKeyManagerImpl.this.timeoutHandler.postDelayed(() ->
                                        queryDigitalKeyStatus(), 2000);
                            }
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError basicError) {
                        DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType +
                                " loop HW wallet key onBusinessError " + basicError);
                        if (DigitalKeyManagerImpl.this.timeoutHandler == null) {
                            return;
                        }
                        if (DigitalKeyManagerImpl.this.isApplyTimeout()) {
                            DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType +
                                    " loop HW wallet key time out");
                            if (DigitalKeyManagerImpl.this.commonCallback != null) {
                                DigitalKeyManagerImpl.this.commonCallback.onError(300003,
                                        "apply HW " + DigitalKeyManagerImpl.this.deviceType + " key time out");
                            }
                            scheduleKeyCheck(false);
                        } else {
                            if (DigitalKeyManagerImpl.this.timeoutHandler != null) {
                                DigitalKeyManagerImpl.this.timeoutHandler.postDelayed(() ->
                                        queryDigitalKeyStatus(), 2000);
                            }
                        }
                    }
                });
    }

    /**
     * Measured in uptime, so time in deep sleep does not count. Example with the wallet default:
     * start at 10000, now 130001 gives 120001 > 120000, a timeout. At exactly 130000 the strict
     * comparison is still false. WATCH uses the 240000 ms health limit.
     */
    private boolean isApplyTimeout() {
        long uptimeMillis = SystemClock.uptimeMillis();
        return "WATCH".equals(this.deviceType) ?
                uptimeMillis - this.applyStartTime > hwHealthTimeoutMs :
                uptimeMillis - this.applyStartTime > hwWalletTimeoutMs;
    }

    /**
     * 判断小卡密钥状态
     *
     * @param digitalKeyStatusResp DigitalKeyStatusResp
     */
    private void pollKeyStatus(DigitalKeyStatusResp digitalKeyStatusResp) {
        // The timeout check comes before the response is read, so an ACTIVE status that arrives
        // after the deadline is still reported as a timeout.
        if (timeoutHandler == null) {
            return;
        }
        if (isApplyTimeout()) {
            DKLog.e(TAG, desensitizedVin + " apply HW " + deviceType + " key time out");
            if (commonCallback != null) {
                commonCallback.onError(300003,
                        "apply HW " + deviceType + " key time out");
            }
            scheduleKeyCheck(false);
        } else {
            if (digitalKeyStatusResp != null) {
                DKLog.i(TAG, desensitizedVin + " loop HW " + deviceType + " key status " +
                        digitalKeyStatusResp.getKeyStatus());
                // Only "ACTIVE" ends polling successfully; any other status, or a null response,
                // schedules another round 2000 ms later.
                if ("ACTIVE".equals(digitalKeyStatusResp.getKeyStatus())) {
                    keyBean.setLocalKeyCacheStatus("ACTIVE");
                    // The status is saved before commonCallback runs. The wrapped callback from
                    // wrapApplyCallback clears applying and reports the event, so the caller sees
                    // the key as persisted.
                    saveKeyCache();
                    if (commonCallback != null) {
                        commonCallback.onSuccess();
                    }
                    scheduleKeyCheck(false);
                    return;
                }
            }
            if (timeoutHandler != null) {
                timeoutHandler.postDelayed(CHECK_KEY_STATUS_RUNNABLE, 2000);
            }
        }
    }

    /**
     * Normalizes whatever is cached. A missing entry becomes a fresh REVOKED bean with the default
     * BLE ids. A null keyData, or a status outside REVOKED/INACTIVE/ACTIVE, is reset to REVOKED
     * with empty key data; e.g. a cached "PENDING" ends up REVOKED with key type null.
     */
    private void loadKeyCache() {
        String accountId = getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " ERROR: accountId is null, " +
                    "load digital key cache fail");
        } else {
            String cacheJson = EncryptedSharedPrefsHelper.getString("digital_key_" +
                    accountId, "");
            Map<String, DigitalKeyBean> cache;
            if (!TextUtils.isEmpty(cacheJson)) {
                Type type = new TypeToken<Map<String, DigitalKeyBean>>() {
                }.getType();
                cache = new Gson().fromJson(cacheJson, type);
                if (cache != null) {
                    DKLog.i(TAG, desensitizedVin + " " + deviceType + " manager load key cache");
                    keyBean = cache.get(vin + deviceType);
                }
            }
        }
        // Default BLE ids are applied only to a newly created bean; a cached bean keeps its stored
        // ids.
        if (keyBean == null) {
            keyBean = new DigitalKeyBean();
            keyBean.setLocalKeyCacheStatus("REVOKED");
            keyBean.setBleServiceUuid(DigitalKeyBean.bleServiceUUID);
            keyBean.setBleWriteCharacteristicId(DigitalKeyBean.bleWriteCharacteristicUUID);
            keyBean.setBleReadCharacteristicId(DigitalKeyBean.bleReadCharacteristicUUID);
            keyBean.setBleReadDescriptorId(DigitalKeyBean.bleReadDescriptorUUID);
        }
        if (keyBean.getKeyData() == null || (!"REVOKED".equals(keyBean.getLocalKeyCacheStatus())
                && !"INACTIVE".equals(keyBean.getLocalKeyCacheStatus())
                && !"ACTIVE".equals(keyBean.getLocalKeyCacheStatus()))) {
            keyBean.setKeyData(new DigitalKeyResp());
            keyBean.setLocalKeyCacheStatus("REVOKED");
        }
        // With key type null, the next setKeyType call always sees a change, so the next apply
        // clears any leftover key data.
        if ("REVOKED".equals(keyBean.getLocalKeyCacheStatus())) {
            keyBean.setKeyType(null);
        }
    }

    /**
     * The in-memory user cache comes first, then the encrypted prefs. The result can be "", which
     * the cache methods treat as no account.
     */
    private String getAccountId() {
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        }
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " accountId:" +
                DesensitizeUtil.desensitizeStr(accountId));
        return accountId;
    }

    private static void notifyKeyStatusChange(boolean isBizEvent, int keyStatus) {

    }

    /**
     * Every apply outcome funnels through here. applying is cleared before the caller is told, so
     * the caller may start another apply from inside its callback. Afterwards a DKEY_ACTIVE event
     * is recorded with result 1 plus the error code on failure, or result 0 on success.
     */
    private DigitalKeyManagerCallback.CommonCallback wrapApplyCallback(DigitalKeyManagerCallback.CommonCallback callback) {
        return new DigitalKeyManagerCallback.CommonCallback() {

            @Override
            public void onError(int errorCode, String message) {
                applying = false;
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
                // The key id is read at report time, after cacheInactiveKey or saveActivatedKey
                // has replaced the key data, so it refers to the newly issued key.
                DKeyEventReportBean dKeyEventReportBean = new DKeyEventReportBean.DKeyEventBuilder().setCardId(keyBean.getKeyData().getKeyId())
                        .setEventType("DKEY_ACTIVE").setResultCode(1)
                        .setErrorCode(String.valueOf(errorCode)).build();
                DKeyEventReporter.getInstance().addEvent(dKeyEventReportBean);
            }

            @Override
            public void onSuccess() {
                applying = false;
                if (callback != null) {
                    callback.onSuccess();
                }
                DKeyEventReportBean dKeyEventReportBean = new DKeyEventReportBean.DKeyEventBuilder().setCardId(keyBean.getKeyData().getKeyId())
                        .setEventType("DKEY_ACTIVE").setResultCode(0)
                        .build();
                DKeyEventReporter.getInstance().addEvent(dKeyEventReportBean);
            }
        };
    }

    /**
     * Stores the server response as an INACTIVE key until polling sees it ACTIVE. The JWE is kept
     * because addDigitalKeyToDevice reads it right after this call, while dkfp, dkey and card info
     * are dropped. The MAC is copied onto the bean as well.
     */
    private void cacheInactiveKey(DigitalKeyResp digitalKeyResp) {
        DigitalKeyResp keyData = new DigitalKeyResp();
        keyData.setJwe(digitalKeyResp.getJwe());
        keyData.setKeyId(digitalKeyResp.getKeyId());
        keyData.setMac(digitalKeyResp.getMac());
        keyData.setVin(digitalKeyResp.getVin());
        keyData.setPrivilege(digitalKeyResp.getPrivilege());
        keyData.setNonce(digitalKeyResp.getNonce());
        keyData.setStartTime(digitalKeyResp.getStartTime());
        keyData.setEndTime(digitalKeyResp.getEndTime());
        keyData.setUserId(digitalKeyResp.getUserId());
        keyData.setKeyType(digitalKeyResp.getKeyType());
        keyData.setDkfp(null);
        keyData.setDkey(null);
        keyData.setCardInfo(null);
        keyBean.setKeyData(keyData);
        keyBean.setLocalKeyCacheStatus("INACTIVE");
        keyBean.setMacAddress(keyData.getMac());
        saveKeyCache();
    }

    /**
     * Used by the delete path, which checks applying but never sets it; a busy manager reports
     * 300002.
     */
    private boolean checkNotApplying(@Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        if (applying) {
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " is applying");
            if (callback != null) {
                callback.onError(300002, "manager is applying key, please wait");
            }
            return false;
        }
        return true;
    }

    /**
     * Verify type 1: the verifyCode is sent as the rcToken.
     */
    @Override
    public void applyDigitalKey(@NonNull String verifyCode, @NonNull String keyVersion, @Nullable TargetApp targetApp, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        startApplyKey(verifyCode, 1, keyVersion, targetApp, callback);
    }

    @Override
    public void applyDigitalKeySmsCode(@NonNull String verifyCode, @NonNull String keyVersion, @Nullable TargetApp targetApp, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        // Verify type 2: the verifyCode is sent as the SMS code.
        startApplyKey(verifyCode, 2, keyVersion, targetApp, callback);

    }

    @Override
    public boolean applying() {
        return applying;
    }

    /**
     * 给卡设置钥匙,一般只用于测试
     *
     * @param keyId             keyId
     * @param macAddress       macAddress
     * @param dKeyHexString    dKeyHexString
     * @param cardInfoHexString cardInfoHexString
     * @param dKfpHexString     dKfpHexString
     */
    @Override
    public void setTestDigitalKey(@NonNull String keyId, @NonNull String macAddress, @NonNull String dKeyHexString, @NonNull String cardInfoHexString, @NonNull String dKfpHexString) {
        Objects.requireNonNull(macAddress);
        Objects.requireNonNull(dKeyHexString);
        Objects.requireNonNull(cardInfoHexString);
        Objects.requireNonNull(dKfpHexString);
        DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 设置测试密钥");
        DKLog.i(TAG, "setTestDigitalKey macAddress:" + DesensitizeUtil.desensitizeStr(macAddress));
        DKLog.i(TAG, "keyId:" + DesensitizeUtil.desensitizeStr(keyId));
        DKLog.i(TAG, "dKeyHexString:" + DesensitizeUtil.desensitizeStr(dKeyHexString));
        DKLog.i(TAG, "cardInfoHexString:" + DesensitizeUtil.desensitizeStr(cardInfoHexString));
        DKLog.i(TAG, "dKfpHexString:" + DesensitizeUtil.desensitizeStr(dKfpHexString));
        // Tears down receiver, handlers and polling first, so a pending compare or poll cannot
        // overwrite the test key.
        stop();
        // mainHandler is created without a receiver or a comparison loop. Because it is now
        // non-null, a later start() takes the early return in startManager.
        mainHandler = new Handler(Looper.getMainLooper());
        DigitalKeyResp digitalKeyResp = new DigitalKeyResp();
        digitalKeyResp.setKeyId(keyId);
        digitalKeyResp.setMac(macAddress);
        digitalKeyResp.setVin(vin);
        digitalKeyResp.setKeyType("OWNER_KEY");
        digitalKeyResp.setDkfp(dKfpHexString);
        digitalKeyResp.setDkey(dKeyHexString);
        digitalKeyResp.setCardInfo(cardInfoHexString);
        keyBean = new DigitalKeyBean();
        keyBean.setKeyType("COMMON_KEY");
        keyBean.setKeyData(digitalKeyResp);
        keyBean.setLocalKeyCacheStatus("ACTIVE");
        keyBean.setMacAddress(macAddress);
        keyBean.setBleServiceUuid(DigitalKeyBean.bleServiceUUID);
        keyBean.setBleWriteCharacteristicId(DigitalKeyBean.bleWriteCharacteristicUUID);
        keyBean.setBleReadCharacteristicId(DigitalKeyBean.bleReadCharacteristicUUID);
        keyBean.setBleReadDescriptorId(DigitalKeyBean.bleReadDescriptorUUID);
        saveKeyCache();
        notifyKeyStatus(1);
    }

    @Override
    public void start() {
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " start manager");
        if ("WATCH".equals(deviceType)) {
            HWWalletService.getInstance().start(deviceType, this::onPassHealthBound);
        } else {
            if ("HW_WALLET_CAR_KEY".equals(keyBean.getKeyType())
                    && "ACTIVE".equals(keyBean.getLocalKeyCacheStatus())
                    && !HWWalletService.getInstance().serviceIsStarting(deviceType)) {
                HWWalletService.getInstance().start(deviceType, new ServiceBindCallback(2));
            }
            // Must come before startManager, which branches on whether a device id is present.
            keyBean.setDeviceId(DeviceIdHelper.getDeviceId());
            startManager();
        }
    }

    /**
     * Idempotent through mainHandler. Without a device id, which happens when the health bind
     * fails, it only reports the cached status and starts no comparison loop; with one it runs a
     * comparison at once.
     */
    private void startManager() {
        if (mainHandler != null) {
            DKLog.i(TAG, desensitizedVin + " " + deviceType + " manager is starting");
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
        registerKeyEventReceiver();
        if (keyBean.getDeviceId() == null) {
            if ("ACTIVE".equals(keyBean.getLocalKeyCacheStatus())) {
                notifyKeyStatus(1);
            } else {
                notifyKeyStatus(0);
            }
        } else {
            scheduleKeyCheck(false);
        }
    }

    /**
     * Does nothing before start or after destroy. Clearing compareSuspended here is what lets
     * compareKey proceed again after an apply or delete. With a delay it waits compareIntervalMs,
     * 60000 ms by default.
     */
    private void scheduleKeyCheck(boolean withDelay) {
        if (mainHandler == null) {
            return;
        }
        compareSuspended = false;
        if (withDelay) {
            mainHandler.postDelayed(COMPARE_KEY_RUNNABLE, compareIntervalMs);
        } else {
            mainHandler.post(COMPARE_KEY_RUNNABLE);
        }
    }

    @Override
    public void stop() {
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " stop manager");
        if (applying) {
            DKLog.i(TAG, desensitizedVin + " " + deviceType + " is applying");
        } else {
            destroy();
        }
    }

    /**
     * Unconditional teardown. With mainHandler null, scheduleKeyCheck does nothing; with
     * timeoutHandler null, pending poll responses return early. applying is also forced back to
     * false.
     */
    public void destroy() {
        unregisterKeyEventReceiver();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        applyStartTime = 0;
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
        applying = false;
    }

    @Override
    @NonNull
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    @Nullable
    public DigitalKeyInfoBean getDigitalKeyInfo() {
        if (keyBean == null || keyBean.getKeyData() == null || TextUtils.isEmpty(keyBean.getLocalKeyCacheStatus()) || !"ACTIVE".equals(keyBean.getLocalKeyCacheStatus())) {
            return null;
        }
        DigitalKeyInfoBean digitalKeyBean = new DigitalKeyInfoBean();
        digitalKeyBean.setKeyUserType(keyBean.getKeyData().getKeyType());
        digitalKeyBean.setKeyId(keyBean.getKeyData().getKeyId());
        digitalKeyBean.setMac(keyBean.getMacAddress());
        digitalKeyBean.setVin(keyBean.getKeyData().getVin());
        digitalKeyBean.setStartTime(keyBean.getKeyData().getStartTime());
        digitalKeyBean.setEndTime(keyBean.getKeyData().getEndTime());
        return digitalKeyBean;
    }

    @Override
    public int getKeyStatus() {
        return keyStatus;
    }

    @Override
    @Nullable
    public String getKeyType() {
        if (keyBean == null || TextUtils.isEmpty(keyBean.getLocalKeyCacheStatus()) || "REVOKED".equals(keyBean.getLocalKeyCacheStatus())) {
            return null;
        }
        return keyBean.getKeyType();
    }

    @Override
    @NonNull
    public String getVin() {
        return vin;
    }


    @Override
    public void querySmsCode(@NonNull String operateType, @Nullable ICallback<SmsCodeResp, BasicError> callback) {
        Objects.requireNonNull(operateType);
        SmsCodeReq smsCodeReq = new SmsCodeReq();
        smsCodeReq.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        smsCodeReq.setOperType(operateType);
        smsCodeReq.setVin(vin);
        DigitalKeyApiFactory.getDigitalKeyApi().querySmsCode(vehicleId, smsCodeReq, callback);
    }

    /**
     * 删除数字钥匙
     */
    @Override
    public void deleteDigitalKey(@NonNull String verifyCode, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        deleteKey(verifyCode, 1, callback);
    }

    @Override
    public void deleteDigitalKeySmsCode(@NonNull String verifyCode, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        deleteKey(verifyCode, 2, callback);
    }

    @Override
    public void setKeyStatusListener(@Nullable DigitalKeyManagerCallback.KeyStatusCallback callback) {
        this.keyStatusCallback = callback;
    }

    /**
     * Log label for the sub log, using the same 0–3 mapping as keyStatusName; any other value
     * falls through to the default.
     */
    private String keyStatusLabel(int keyStatus) {
        switch (keyStatus) {
            case 0:
                return "未申请";
            case 1:
                return "已激活";
            case 2:
                return "需要更新";
            case 3:
                return "已失效";
            default:
                return "初始值";
        }
    }

    /**
     * Log names for the status codes; any value outside 0–3 is logged as INIT.
     */
    private String keyStatusName(int keyStatus) {
        switch (keyStatus) {
            case 0:
                return "NONE";
            case 1:
                return "NORMAL";
            case 2:
                return "NEED_UPDATE";
            case 3:
                return "EXPIRED";
            default:
                return "INIT";
        }
    }

    /**
     * Stores the status and calls the listener on every call, even when the value is unchanged.
     */
    private void notifyKeyStatus(int keyStatus) {
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " digital key status:" + keyStatusName(keyStatus));
        DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 回调数字钥匙状态：" +
                keyStatusLabel(keyStatus) + " " + keyStatus);
        this.keyStatus = keyStatus;
        if (keyStatusCallback != null) {
            keyStatusCallback.onChanged(vin, deviceType, keyStatus);
        }
    }

    /**
     * Static and shared by all instances. It affects only delays posted after the change, not a
     * comparison already waiting.
     */
    public static void setCompareInterval(long compareIntervalMillis) {
        compareIntervalMs = compareIntervalMillis;
    }

    /**
     * Sequence: record the event, checkCanStart, set applying, run the ICCE support check, then
     * applyKeyByType. For a non-WATCH device an ICCE failure still proceeds with the apply.
     */
    private void startApplyKey(@NonNull String verifyCode, int verifyType, @NonNull String keyVersion, @Nullable TargetApp targetApp, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        Objects.requireNonNull(verifyCode);
        Objects.requireNonNull(keyVersion);
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " applyDigitalKey");
        // Recorded before validation, so a rejected attempt also produces the event.
        attachHiEventData("10-3", "0");
        if (!checkCanStart(callback)) {
            return;
        }
        // Set before the asynchronous ICCE request, so a second call in the meantime is rejected
        // by checkCanStart with 300002.
        applying = true;
        checkIcceSupport(new DigitalKeyManagerCallback.CommonCallback() {
            @Override
            public void onSuccess() {
                applyKeyByType(verifyCode, verifyType, keyVersion, targetApp, callback);
            }

            @Override
            public void onError(int errorCode, String message) {
                // The health failure path clears applying and reports the event itself, because
                // wrapApplyCallback is only attached in applyKeyByType.
                if ("WATCH".equals(deviceType)) {
                    DKLog.e(TAG, desensitizedVin + " " + deviceType + " health device not support icce");
                    applying = false;
                    if (callback != null) {
                        // 300008, the empty ICCE URL case from checkIcceSupport, is passed
                        // through; any other code becomes 300009.
                        if (errorCode == 300008) {
                            callback.onError(errorCode, message);
                        } else {
                            callback.onError(300009, "health device not support icce");
                        }
                    }
                    DKeyEventReportBean dKeyEventReportBean = new DKeyEventReportBean.DKeyEventBuilder().setCardId(keyBean.getKeyData().getKeyId())
                            .setEventType("DKEY_ACTIVE").setResultCode(1)
                            .setErrorCode(String.valueOf(errorCode)).build();
                    DKeyEventReporter.getInstance().addEvent(dKeyEventReportBean);
                } else {
                    // The only errors a non-WATCH device gets here come from the network and
                    // business error handlers in queryIcceSupport, and those have already set
                    // COMMON_KEY.
                    applyKeyByType(verifyCode, verifyType, keyVersion, targetApp, callback);
                }
            }
        });
    }

    /**
     * Checks run in order: health service bound (WATCH only, 300006), then device id present (any
     * device type, 300007), then not already applying (300002).
     */
    private boolean checkCanStart(@Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        if ("WATCH".equals(deviceType) && !HWWalletService.getInstance().startCompleted(deviceType)) {
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " health service not bind");
            if (callback != null) {
                callback.onError(300006, "health service not bind, please check connection of Huawei Health App");
            }
            return false;
        }
        if (keyBean.getDeviceId() == null) {
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " device id is null");
            if (callback != null) {
                callback.onError(300007, "health device id is null, please check connection of Huawei Health App");
            }
            return false;
        }
        if (applying) {
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " is applying");
            if (callback != null) {
                callback.onError(300002, "manager is applying key, please wait");
            }
            return false;
        }
        return true;
    }

    /**
     * Records device model and brand on the bean, where the apply requests read them. A WATCH with
     * an empty ICCE URL fails with 300008 before any request. Another device with an empty URL
     * becomes a COMMON_KEY and succeeds without a network call.
     */
    private void checkIcceSupport(@Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        String icceUrl = HWWalletManager.getInstance().getICCEUrl(
                deviceType, getHWAGCServiceID());
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " icce url:" + icceUrl);
        if ("WATCH".equals(deviceType)) {
            keyBean.setDeviceModel(HWWalletManager.getInstance().getWatchDeviceModel());
            keyBean.setDeviceBrand("HUAWEI");
            if (TextUtils.isEmpty(icceUrl)) {
                DKLog.e(TAG, desensitizedVin + " " + deviceType + " device icce url is null");
                if (callback != null) {
                    callback.onError(300008, "health device icce url is null");
                }
                return;
            }
        } else {
            keyBean.setDeviceModel(DeviceUtils.getModel());
            keyBean.setDeviceBrand(DeviceUtils.getBrand());
            if (TextUtils.isEmpty(icceUrl)) {
                setKeyType("COMMON_KEY");
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
        }
        ICCESupportReq icceSupportReq = new ICCESupportReq();
        icceSupportReq.setIcceUrl(icceUrl);
        queryIcceSupport(icceSupportReq, callback);
    }

    /**
     * A response code of 0 selects HW_WALLET_CAR_KEY. Otherwise a WATCH fails with 300009 and
     * other devices fall back to COMMON_KEY. Network errors (400) and business errors (server
     * code, or 204 when none) set COMMON_KEY for every device type.
     */
    private void queryIcceSupport(@NonNull ICCESupportReq icceSupportReq, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        DigitalKeyApiFactory.getDigitalKeyApi().isSupportICCE(vehicleId, icceSupportReq, new ICallback<ICCESupportResp, BasicError>() {
            @Override
            public void onSuccess(ICCESupportResp result) {
                DKLog.i(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " isSupportICCE " + new Gson().toJson(result));
                if (result != null && result.getCode() != null && result.getCode() == 0) {
                    setKeyType("HW_WALLET_CAR_KEY");
                } else {
                    if ("WATCH".equals(deviceType)) {
                        if (callback != null) {
                            callback.onError(300009, "health device not support icce");
                        }
                        return;
                    } else {
                        setKeyType("COMMON_KEY");
                    }
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                DKLog.e(TAG, desensitizedVin + " " + deviceType + "isSupportICCE onNetworkError");
                setKeyType("COMMON_KEY");
                if (callback != null) {
                    callback.onError(400, "");
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                DKLog.e(TAG, desensitizedVin + " " + deviceType + " isSupportICCE onBusinessError " + basicError);
                setKeyType("COMMON_KEY");
                if (callback != null) {
                    if (basicError != null) {
                        callback.onError(basicError.getCode(), basicError.getMsg());
                    } else {
                        callback.onError(204, "");
                    }
                }
            }
        });
    }

    /**
     * Comparison is suspended before the request, so a compare response cannot change key state
     * mid-apply. The branch follows the key type just set during the ICCE check, and both branches
     * receive the wrapped callback.
     */
    private void applyKeyByType(String verifyCode, int verifyType, String keyVersion, TargetApp targetApp, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        suspendCompare();
        if ("HW_WALLET_CAR_KEY".equals(keyBean.getKeyType())) {
            applyHwSeKey(verifyCode, verifyType, keyVersion, targetApp, wrapApplyCallback(callback));
        } else {
            applySeKey(verifyCode, verifyType, keyVersion, wrapApplyCallback(callback));
        }
    }

    /**
     * Removes every pending message on mainHandler, which here means queued comparison runnables;
     * a comparison already in flight is discarded by the flag.
     */
    private void suspendCompare() {
        compareSuspended = true;
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 申请 se 数字钥匙
     */
    private void applySeKey(String verifyCode, int verifyType, String keyVersion, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 申请普通钥匙");
        DigitalKeyApiFactory.getDigitalKeyApi().applyDigitalKey(vehicleId, buildApplyReq(verifyCode, verifyType, keyVersion), new ICallback<DigitalKeyResp, BasicError>() {
            @Override
            public void onSuccess(DigitalKeyResp result) {
                if (result != null) {
                    DKLog.i(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " apply se:" + DesensitizeUtil.desensitizeStr(result.getKeyId()));
                    saveActivatedKey(result);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " apply se:null");
                    if (callback != null) {
                        callback.onError(204, "");
                    }
                }
                scheduleKeyCheck(false);
            }

            @Override
            public void onNetworkError(Throwable error) {
                DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " apply se onNetworkError");
                if (callback != null) {
                    callback.onError(400, "apply se network error");
                }
                scheduleKeyCheck(false);
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " apply se onBusinessError " + basicError);
                if (callback != null) {
                    if (basicError != null) {
                        callback.onError(basicError.getCode(), basicError.getMsg());
                    } else {
                        callback.onError(204, "");
                    }
                }
                scheduleKeyCheck(false);
            }
        });
    }

    /**
     * 申请华为钱包密钥
     */
    private void applyHwSeKey(String verifyCode, int verifyType, String keyVersion, TargetApp targetApp, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 申请华为钱包钥匙");
        DigitalKeyApiFactory.getDigitalKeyApi().applyHWSEDigitalKey(vehicleId, buildApplyHwSeReq(verifyCode, verifyType, keyVersion, targetApp), new ICallback<DigitalKeyResp, BasicError>() {
            @Override
            public void onSuccess(DigitalKeyResp result) {
                if (result == null) {
                    DKLog.i(TAG, desensitizedVin + " " + deviceType + " apply HW se:null");
                    if (callback != null) {
                        callback.onError(204, "");
                    }
                    scheduleKeyCheck(false);
                    return;
                }
                DKLog.i(TAG, desensitizedVin + " " + deviceType + " apply HW se:" + DesensitizeUtil.desensitizeStr(result.getKeyId()));
                cacheInactiveKey(result);
                // Must be assigned before addDigitalKeyToDevice, because polling and the
                // wallet/health event handlers report through commonCallback.
                commonCallback = callback;
                addDigitalKeyToDevice();
            }

            @Override
            public void onNetworkError(Throwable error) {
                DKLog.e(TAG, desensitizedVin + " " + deviceType + " apply HW se onNetworkError");
                if (callback != null) {
                    callback.onError(400, "apply HW se network error");
                }
                scheduleKeyCheck(false);
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                DKLog.e(TAG, desensitizedVin + " " + deviceType + " apply HW se onBusinessError " + basicError);
                if (callback != null) {
                    if (basicError != null) {
                        callback.onError(basicError.getCode(), basicError.getMsg());
                    } else {
                        callback.onError(204, "");
                    }
                }
                scheduleKeyCheck(false);
            }
        });
    }

    /**
     * 构建HW se 申请入参
     */
    private ApplyHWSEReq buildApplyHwSeReq(String verifyCode, int verifyType, String keyVersion, TargetApp targetApp) {
        ApplyHWSEReq applyHWSEReq = new ApplyHWSEReq();
        applyHWSEReq.setVin(vin);
        applyHWSEReq.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        if (verifyType == 2) {
            applyHWSEReq.setVerifyType(2);
            applyHWSEReq.setSmsCode(verifyCode);
        } else {
            applyHWSEReq.setVerifyType(1);
            applyHWSEReq.setRcToken(verifyCode);
        }
        applyHWSEReq.setKeyType(keyVersion);
        applyHWSEReq.setDevType(deviceType);
        applyHWSEReq.setDevId(keyBean.getDeviceId());
        applyHWSEReq.setServiceUuid(keyBean.getBleServiceUuid());
        applyHWSEReq.setDevModel(keyBean.getDeviceModel());
        applyHWSEReq.setDevBrand(keyBean.getDeviceBrand());
        // The insensible flag comes from CalibrationManager for this VIN and device type.
        applyHWSEReq.setInsensible(CalibrationManager.getInstance().getInsensible(vin, deviceType));
        if (targetApp != null) {
            applyHWSEReq.setMigrateTargetActivity(targetApp.getMigrateTargetActivity());
            applyHWSEReq.setOpenCardTargetActivity(targetApp.getOpenCardTargetActivity());
            applyHWSEReq.setBleTargetPackage(targetApp.getBleTargetPackage());
            applyHWSEReq.setBleTargetService(targetApp.getBleTargetService());
        }
        return applyHWSEReq;
    }

    /**
     * 构建普通申请入参
     */
    private ApplyReq buildApplyReq(@NonNull String verifyCode, int verifyType, @NonNull String keyVersion) {
        if (TextUtils.isEmpty(transPubKey) || TextUtils.isEmpty(transPriKey)) {
            String[] keyPair = ECCUtils.generateKeyPair();
            if (keyPair != null && keyPair.length >= 2) {
                transPubKey = keyPair[0];
                transPriKey = keyPair[1];
            }
        }
        ApplyReq applyReq = new ApplyReq();
        applyReq.setVin(vin);
        applyReq.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        if (verifyType == 2) {
            applyReq.setVerifyType(2);
            applyReq.setSmsCode(verifyCode);
        } else {
            applyReq.setVerifyType(1);
            applyReq.setRcToken(verifyCode);
        }
        applyReq.setDevId(keyBean.getDeviceId());
        applyReq.setKeyType(keyVersion);
        applyReq.setTransPubKey(transPubKey);
        applyReq.setTransEcyAlg("EC");
        applyReq.setIndex(0);
        applyReq.setDevModel(keyBean.getDeviceModel());
        return applyReq;
    }

    /**
     * Builds the stored copy. The JWE is dropped. dkfp and card info are Base64-decoded, then
     * hex-encoded; e.g. "AQI=" is the bytes 0x01 0x02, stored as their hex string. dkey is
     * decrypted with transPriKey and hex-encoded.
     */
    private void saveActivatedKey(DigitalKeyResp result) {
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " apply se success");
        DigitalKeyResp digitalKeyResp = new DigitalKeyResp();
        digitalKeyResp.setJwe(null);
        digitalKeyResp.setKeyId(result.getKeyId());
        digitalKeyResp.setMac(result.getMac());
        digitalKeyResp.setVin(result.getVin());
        digitalKeyResp.setPrivilege(result.getPrivilege());
        digitalKeyResp.setNonce(result.getNonce());
        digitalKeyResp.setStartTime(result.getStartTime());
        digitalKeyResp.setEndTime(result.getEndTime());
        digitalKeyResp.setUserId(result.getUserId());
        digitalKeyResp.setKeyType(result.getKeyType());
        if (result.getDkfp() != null) {
            digitalKeyResp.setDkfp(ByteUtils.byteArrToHex(Base64.decode(result.getDkfp())));
        } else {
            digitalKeyResp.setDkfp(null);
        }
        try {
            // Decryption uses the private key generated in buildApplyReq on this same instance, so
            // the response must be handled by the instance that built the request.
            if (!TextUtils.isEmpty(result.getDkey())) {
                digitalKeyResp.setDkey(ByteUtils.byteArrToHex(ECCUtils.decrypt(result.getDkey(), transPriKey)));
            } else {
                DKLog.e(TAG, desensitizedVin + " " + deviceType + " dkey is null");
                digitalKeyResp.setDkey(null);
            }
        } catch (InvalidKeySpecException | NoSuchAlgorithmException | NoSuchProviderException
                | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException e) {
            // A crypto failure only nulls dkey; the key is still saved as ACTIVE below.
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " dkey error " + e);
            digitalKeyResp.setDkey(null);
        }
        if (result.getCardInfo() != null) {
            digitalKeyResp.setCardInfo(ByteUtils.byteArrToHex(Base64.decode(result.getCardInfo())));
        } else {
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " card info is null");
            digitalKeyResp.setCardInfo(null);
        }
        keyBean.setKeyData(digitalKeyResp);
        keyBean.setLocalKeyCacheStatus("ACTIVE");
        keyBean.setMacAddress(digitalKeyResp.getMac());
        saveKeyCache();
    }

    /**
     * 删除数字钥匙
     */
    private void deleteKey(@NonNull String verifyCode, int verifyType, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        Objects.requireNonNull(verifyCode);
        DKLog.i(TAG, desensitizedVin + " " + deviceType + " deleteDigitalKey");
        attachHiEventData("10-3", "1");
        if (!checkNotApplying(callback)) {
            return;
        }
        suspendCompare();
        deleteSeKey(verifyCode, verifyType, new DigitalKeyManagerCallback.CommonCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                scheduleKeyCheck(false);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
                scheduleKeyCheck(false);
            }
        });
    }

    /**
     * 删除普通/华为 se 数字钥匙
     */
    private void deleteSeKey(@NonNull String verifyCode, int verifyType, @Nullable DigitalKeyManagerCallback.CommonCallback callback) {
        DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 删除数字钥匙");
        DigitalKeyApiFactory.getDigitalKeyApi().deleteDigitalKey(vehicleId, buildDeleteReq(verifyCode, verifyType), new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void result) {
                DKLog.i(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " delete success");
                keyBean.setKeyType(null);
                keyBean.setKeyData(new DigitalKeyResp());
                keyBean.setLocalKeyCacheStatus("REVOKED");
                saveKeyCache();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onNetworkError(Throwable error) {
                DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " delete se onNetworkError");
                if (callback != null) {
                    callback.onError(400, "delete se network");
                }
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " delete onBusinessError " + basicError);
                if (callback != null) {
                    if (basicError != null) {
                        callback.onError(basicError.getCode(), basicError.getMsg());
                    } else {
                        callback.onError(204, "");
                    }
                }
            }
        });
    }

    /**
     * 构建删除入参
     */
    private DeleteReq buildDeleteReq(@NonNull String verifyCode, int verifyType) {
        DeleteReq deleteReq = new DeleteReq();
        deleteReq.setVin(vin);
        deleteReq.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        if (verifyType == 2) {
            deleteReq.setVerifyType(2);
            deleteReq.setSmsCode(verifyCode);
        } else {
            deleteReq.setVerifyType(1);
            deleteReq.setRcToken(verifyCode);
        }
        deleteReq.setDevType(deviceType);
        deleteReq.setDestUserId(EncryptedSharedPrefsHelper.getString("accountId", ""));
        return deleteReq;
    }

    /**
     * Acts only on a change of type. A change discards the stored key data and marks it REVOKED;
     * e.g. a cached ACTIVE COMMON_KEY becomes empty and REVOKED when the ICCE check now selects
     * HW_WALLET_CAR_KEY.
     */
    private void setKeyType(String keyType) {
        if (!keyType.equals(keyBean.getKeyType())) {
            keyBean.setKeyType(keyType);
            keyBean.setKeyData(new DigitalKeyResp());
            keyBean.setLocalKeyCacheStatus("REVOKED");
            saveKeyCache();
        }
    }

    /**
     * Registers at most once per start. From API level 34 the registration goes through
     * NotificationChannelHelper; older levels call registerReceiver on the application context.
     */
    @SuppressLint("WrongConstant")
    private void registerKeyEventReceiver() {
        if (keyEventReceiver != null) {
            return;
        }
        keyEventReceiver = new NotifyICCECarKeyEventTypeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.huawei.wallet.action.notify_event_type");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            NotificationChannelHelper.registerCarKeyReceiver(Utils.getApp().getApplicationContext(),
                    keyEventReceiver,filter);
        } else {
            Utils.getApp().getApplicationContext().registerReceiver(keyEventReceiver, filter);
        }
    }

    /**
     * Any exception from unregistering is logged and swallowed. The field is nulled regardless, so
     * the next start registers a new receiver.
     */
    private void unregisterKeyEventReceiver() {
        try {
            if (Utils.getApp() != null && keyEventReceiver != null) {
                Utils.getApp().getApplicationContext().unregisterReceiver(keyEventReceiver);
            }
        } catch (Exception exception) {
            DKLog.e(TAG, "unregisterReceiver Exception " + exception);
        }
        keyEventReceiver = null;
    }

    /**
     * 轮询开卡后的密钥状态
     */
    private Runnable CHECK_KEY_STATUS_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            queryDigitalKeyStatus();
        }
    };

    /**
     * 与服务端比对密钥状态
     */
    private Runnable COMPARE_KEY_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            compareKey();
        }
    };

    /**
     * Skipped while suspended, and each callback checks again because suspension may start while
     * the request is in flight. A null result or a network error falls back to the cached status
     * and retries after the interval; business errors go to handleCompareError.
     */
    private void compareKey() {
        if (compareSuspended) {
            DKLog.w(TAG, desensitizedVin + " " + deviceType + " compare suspend");
            return;
        }
        DigitalKeyApiFactory.getDigitalKeyApi().compare(vehicleId, buildCompareReq(), new ICallback<CompareResp, BasicError>() {
            @Override
            public void onSuccess(CompareResp compareResp) {
                DKLog.i(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " compare result " + new Gson().toJson(compareResp));
                if (compareSuspended) {
                    DKLog.w(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " compare suspend");
                    return;
                }
                if (compareResp == null || compareResp.getCompareResult() == null) {
                    refreshKeyStatus();
                    scheduleKeyCheck(true);
                    return;
                }
                handleCompareResult(compareResp);
            }

            @Override
            public void onNetworkError(Throwable error) {
                DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " compare onNetworkError");
                if (compareSuspended) {
                    DKLog.w(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " compare suspend");
                    return;
                }
                refreshKeyStatus();
                scheduleKeyCheck(true);
            }

            @Override
            public void onBusinessError(BasicError basicError) {
                DKLog.e(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " compare onBusinessError " + basicError);
                if (compareSuspended) {
                    DKLog.w(TAG, desensitizedVin + " " + DigitalKeyManagerImpl.this.deviceType + " compare suspend");
                    return;
                }
                handleCompareError(basicError);
            }
        });
    }

    /**
     * Result 2 revokes the local key and saves it. Result 3 marks the current key data ACTIVE and
     * saves it. Other results leave the cache alone before the status mapping runs.
     */
    private void handleCompareResult(CompareResp compareResp) {
        if (compareResp.getCompareResult() == 2) {
            keyBean.setKeyType(null);
            keyBean.setKeyData(new DigitalKeyResp());
            keyBean.setLocalKeyCacheStatus("REVOKED");
            saveKeyCache();
        } else if (compareResp.getCompareResult() == 3) {
            keyBean.setLocalKeyCacheStatus("ACTIVE");
            saveKeyCache();
        }
        updateKeyStatusFromCompare(compareResp);
    }

    /**
     * Starts from the current status, so an unrecognized result re-notifies the old value. Result
     * 0: REVOKED→0 (with add-info code 1 also sending the delete broadcast), ACTIVE→1, otherwise
     * 2. Result 1: REVOKED→3, otherwise 2. Result 2→0 plus the broadcast. Result 3→1. For example,
     * result 1 with an ACTIVE cache gives 2.
     */
    private void updateKeyStatusFromCompare(CompareResp compareResp) {
        int keyStatus = this.keyStatus;
        boolean sendDeleteIntent = false;
        if (compareResp.getCompareResult() == 0) {
            if ("REVOKED".equals(keyBean.getLocalKeyCacheStatus())) {
                if (compareResp.getAddInfoCode() != null && compareResp.getAddInfoCode() == 1) {
                    keyStatus = 0;
                    sendDeleteIntent = true;
                } else {
                    keyStatus = 0;
                }
            } else if ("ACTIVE".equals(keyBean.getLocalKeyCacheStatus())) {
                keyStatus = 1;
            } else {
                keyStatus = 2;
            }
        } else if (compareResp.getCompareResult() == 1) {
            if ("REVOKED".equals(keyBean.getLocalKeyCacheStatus())) {
                keyStatus = 3;
            } else {
                keyStatus = 2;
            }
        } else if (compareResp.getCompareResult() == 2) {
            keyStatus = 0;
            sendDeleteIntent = true;
        } else if (compareResp.getCompareResult() == 3) {
            keyStatus = 1;
        }
        notifyKeyStatus(keyStatus);
        // Only a normal status keeps the periodic loop going; any other status ends it until
        // something else calls scheduleKeyCheck.
        if (keyStatus == 1) {
            scheduleKeyCheck(true);
        }
        // The broadcast comes after the listener has been told 0, followed by the event report for
        // this case.
        if (sendDeleteIntent) {
            sendDeleteCacheBroadcast();
            attachHiEventData("10-3", "2");
        }
    }

    /**
     * Used when the server gives no usable answer: ACTIVE→1 and anything else→0. Here an INACTIVE
     * key reports 0, whereas a compare result of 0 maps it to 2.
     */
    private void refreshKeyStatus() {
        if ("REVOKED".equals(keyBean.getLocalKeyCacheStatus())) {
            notifyKeyStatus(0);
        } else if ("ACTIVE".equals(keyBean.getLocalKeyCacheStatus())) {
            notifyKeyStatus(1);
        } else {
            notifyKeyStatus(0);
        }
    }

    /**
     * Codes 230463, 230464 and 230465 post an intent carrying vin, device type and code on
     * LiveDataBus rather than refreshing the status. Any other error reports the cached status.
     * Either way comparison retries after the interval.
     */
    private void handleCompareError(BasicError basicError) {
        if (basicError != null && (basicError.getCode() == 230463
                || basicError.getCode() == 230464
                || basicError.getCode() == 230465)) {
            if (Utils.getApp() != null) {
                DKLog.i(TAG, desensitizedVin + " " + deviceType + " send compare userToken error broadcast");
                Intent intent = new Intent("com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.ACTION_COMPARE_USER_TOKEN_ERROR");
                intent.setPackage(Utils.getApp().getPackageName());
                intent.putExtra("vin", vin);
                intent.putExtra("deviceType", deviceType);
                intent.putExtra("code", basicError.getCode());
                LiveDataBus.getInstance().postValue(intent);
            } else {
                DKLog.e(TAG, desensitizedVin + " " + deviceType + " application is null");
            }
        } else {
            refreshKeyStatus();
        }
        scheduleKeyCheck(true);
    }

    /**
     * An empty status is sent as REVOKED. The key id is sent only for a non-REVOKED status with
     * key data present.
     */
    private CompareReq buildCompareReq() {
        CompareReq compareReq = new CompareReq();
        compareReq.setVin(vin);
        compareReq.setUserToken(EncryptedSharedPrefsHelper.getString("accessToken", ""));
        compareReq.setDevType(deviceType);
        compareReq.setDevId(keyBean.getDeviceId());
        if (TextUtils.isEmpty(keyBean.getLocalKeyCacheStatus())) {
            compareReq.setKeyStatus("REVOKED");
        } else {
            compareReq.setKeyStatus(keyBean.getLocalKeyCacheStatus());
            if (keyBean.getKeyData() != null && !"REVOKED".equals(keyBean.getLocalKeyCacheStatus())) {
                compareReq.setKeyId(keyBean.getKeyData().getKeyId());
            }
        }
        return compareReq;
    }

    /**
     * The intent carries vin and device type and is posted on LiveDataBus, not sent as a system
     * broadcast; without an application only an error is logged.
     */
    private void sendDeleteCacheBroadcast() {
        if (Utils.getApp() == null) {
            DKLog.e(TAG, desensitizedVin + " " + deviceType + " application is null");
        } else {
            DKLog.i(TAG, desensitizedVin + " " + deviceType + " send compare delete cache card broadcast");
            Intent intent = new Intent("com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.ACTION_COMPARE_DELETE_CACHE_CARD");
            intent.setPackage(Utils.getApp().getPackageName());
            intent.putExtra("vin", vin);
            intent.putExtra("deviceType", deviceType);
            LiveDataBus.getInstance().postValue(intent);
        }
    }

    /**
     * 健康钱包绑定回调
     */
    private void onPassHealthBound(boolean startCompleted, int errorCode) {
        if (!startCompleted) {
            startManager();
        } else {
            HWWalletService.getInstance().getPassHealthDeviceId(getHWAGCServiceID(), new HWWalletCallbackForwarder(this));
        }
    }

    /**
     * Static bridge for the callback forwarder; only deviceId reaches the manager, while
     * resultCode and extraCode are ignored.
     */
    public static void setDeviceIdAndStartOf(DigitalKeyManagerImpl manager, int resultCode, String deviceId,
            int extraCode) {
        manager.onHealthDeviceId(resultCode, deviceId, extraCode);
    }

    /**
     * Static bridge for the callback forwarder into onHealthActivityResult.
     */
    public static void onKeyStatusChangedOf(DigitalKeyManagerImpl manager, int resultCode) {
        manager.onHealthActivityResult(resultCode);
    }

    /**
     * The result of binding the wallet's service when the manager starts; nothing waits for it.
     */
    public static void onBindServiceResult(int code, boolean success) {
        DKLog.i(TAG, "bind HW wallet service " + success + " code:" + code);
    }

    /**
     * 获取到健康设备 id 后启动管理
     */
    private void onHealthDeviceId(int resultCode, String deviceId, int extraCode) {
        keyBean.setDeviceId(deviceId);
        startManager();
    }

    /**
     * 健康添加卡片结果通知
     */
    public void onHealthAddFail(String passId, int addResult) {
        if (!applying) {
            return;
        }
        if (passId != null && passId.equals(keyBean.getKeyData().getKeyId())
                && "WATCH".equals(deviceType)
                && addResult != 0) {
            if (commonCallback != null) {
                commonCallback.onError(300005, "applying HW " + deviceType + " key fail");
            }
            applyStartTime = 0;
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler = null;
            }
            scheduleKeyCheck(false);
        }
    }

    /**
     * 取消绑定通知
     *
     * @param passId 卡片id
     */
    public void onCancelBind(@Nullable String passId) {
        if (applying && passId != null && passId.equals(keyBean.getKeyData().getKeyId())) {
            DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 点击了取消按钮");
            if (commonCallback != null) {
                commonCallback.onError(300004, "user cancel bind HW wallet card");
            }
            applyStartTime = 0;
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler = null;
            }
            scheduleKeyCheck(false);
        }
    }

    /**
     * 点击添加卡片回调
     *
     * @param passId 卡片id
     */
    public void onAddCardClicked(@Nullable String passId) {
        if (applying && passId != null && passId.equals(keyBean.getKeyData().getKeyId())) {
            DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 点击了添加卡片按钮");
            applyStartTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * 响应华为钱包删除卡回调
     */
    public void onWalletCardDeleted(String passId) {
        if (applying) {
            if (passId == null || !passId.equals(keyBean.getKeyData().getKeyId())) {
                return;
            }
            DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 收到了华为钱包删卡通知，开卡失败");
            if (commonCallback != null) {
                commonCallback.onError(300005, "applying HW " + deviceType + " key, receive delete card notification");
            }
            applyStartTime = 0;
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler = null;
            }
            scheduleKeyCheck(false);
        } else if (mainHandler != null) {
            DKLog.sub(TAG, desensitizedVin + " " + deviceType + " 收到了华为钱包删卡通知，卡片已删除");
            if (keyStatus != 0) {
                scheduleKeyCheck(false);
            }
        }
    }

    /**
     * HW se 开卡结果通知
     *
     * @param resultCode 应答码
     */
    private void onHealthActivityResult(int resultCode) {
        if (resultCode != 0) {
            if (commonCallback != null) {
                commonCallback.onError(resultCode, "start HW health activity fail");
            }
        } else {
            applyStartTime = SystemClock.uptimeMillis();
            timeoutHandler = new Handler(Looper.getMainLooper());
            timeoutHandler.post(CHECK_KEY_STATUS_RUNNABLE);
        }
    }

    /**
     * Attaches the current key id when key data exists and records the event under this VIN.
     */
    private void attachHiEventData(String event, String result){
        HiEventReportBean.HiEventDataBean bean = new HiEventReportBean.HiEventDataBean();
        if (keyBean.getKeyData() != null){
            bean.setKeyId(keyBean.getKeyData().getKeyId());
        }
        bean.setDkeyEventId(event);
        bean.setDkeyEventResult(result);
        EventReporter.getInstance().addEvent(vin,bean);
    }
}
