package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.SmsCodeResp;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.DigitalKeyManagerCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.DigitalKeyInfoBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean.TargetApp;

/**
 * Digital key manager API
 */
public interface IDigitalKeyManager {
    /**
     * Start
     */
    void start();

    /**
     * Stop
     */
    void stop();

    /**
     * Query sms code
     *
     * @param vin vin
     * @param callback callback
     */
    void querySmsCode(@NonNull String vin,
        @Nullable ICallback<SmsCodeResp, BasicError> callback);

    /**
     * Apply digital key
     *
     * @param vin vin
     * @param smsCode sms code
     * @param targetApp target app
     * @param callback callback
     */
    void applyDigitalKey(@NonNull String vin,
        @NonNull String smsCode,
        @Nullable TargetApp targetApp,
        @Nullable DigitalKeyManagerCallback.CommonCallback callback);

    /**
     * Is applying
     */
    boolean applying();

    /**
     * Apply digital key
     *
     * @param vin vin
     * @param smsCode sms code
     * @param targetApp target app
     * @param callback callback
     */
    void applyDigitalKeySmsCode(@NonNull String vin,
        @NonNull String smsCode,
        @Nullable TargetApp targetApp,
        @Nullable DigitalKeyManagerCallback.CommonCallback callback);

    /**
     * Delete digital key
     *
     * @param vin vin
     * @param callback callback
     */
    void deleteDigitalKey(@NonNull String vin,
        @Nullable DigitalKeyManagerCallback.CommonCallback callback);

    /**
     * Delete digital key
     *
     * @param vin vin
     * @param callback callback
     */
    void deleteDigitalKeySmsCode(@NonNull String vin,
                                 @Nullable DigitalKeyManagerCallback.CommonCallback callback);

    /**
     * Set test digital key
     *
     * @param vin vin
     * @param deviceType deviceType
     * @param keyId keyId
     * @param publicKey publicKey
     * @param privateKey privateKey
     */
    void setTestDigitalKey(@NonNull String vin,
        @NonNull String deviceType,
        @NonNull String keyId,
        @NonNull String publicKey,
        @NonNull String privateKey);

    /**
     * Get digital key info
     *
     * @return DigitalKeyInfoBean
     */
    @Nullable
    DigitalKeyInfoBean getDigitalKeyInfo();

    /**
     * Get vin
     *
     * @return vin
     */
    @NonNull
    String getVin();

    /**
     * Get digital key device type
     *
     * @return digital key device type
     */
    @NonNull
    String getDeviceType();

    /**
     * Get the current Key Status
     *
     * @return KeyStatus
     */
    int getKeyStatus();

    /**
     * Get the current Key type
     *
     * @return KeyType
     */
    @Nullable
    String getKeyType();

    /**
     * Set key status changed listener
     *
     * @param listener listener
     */
    void setKeyStatusListener(@Nullable DigitalKeyManagerCallback.KeyStatusCallback listener);
}
