/*
 * Contract the host implements so the SDK can get and refresh the access token, switch the car's
 * power on and off, and sign data. Refresh, power and signing results come back through a
 * TransactionCallback.
 */
package com.huawei.ads.sdk.interfaces;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

/**
 * What the host app does for the SDK: the user's access token, the car's power commands and
 * signing of protected data.
 */
public interface AdsProvider {
    String getAccessToken();

    /**
     * The new token arrives through the callback, not as a return value.
     */
    void refreshAccessToken(@NonNull TransactionCallback<String> transactionCallback);

    boolean sendPowerOnCommand(@NonNull String resource,
            @NonNull TransactionCallback<Map<String, Object>> transactionCallback);

    boolean sendPowerOffCommand(@NonNull String resource,
            @NonNull TransactionCallback<Map<String, Object>> transactionCallback);

    void signProtectData(String signType, Map<String, Object> paramMap, String symKey, boolean isAsync,
            TransactionCallback<Map<String, Object>> callback);
}
