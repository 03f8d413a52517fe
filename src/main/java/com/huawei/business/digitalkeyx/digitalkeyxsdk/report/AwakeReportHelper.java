/*
 * Reports one BLE_AWAKE event per cached BLE device that has a matching key after a wake attempt.
 * addAwakeEvent resolves the account id, then loads that account's digital key map and the BLE
 * device map as JSON from EncryptedSharedPrefsHelper. It matches each device to a key by its vin
 * extra plus the suffix PHONE and hands each built event to DKeyEventReporter. A missing account
 * id or key map aborts before any BLE data is read.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.report;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.eventreport.DKeyEventReporter;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.Map;

public class AwakeReportHelper {
    public static final String TAG = "AwakeReportHelper";

    /**
     * Prefers the in-memory UserInfoCache account id and falls back to the value stored under
     * accountId; returns the empty default when neither is set.
     */
    private static String getAccountId() {
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        }
        DKLog.i(TAG, "accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        return accountId;
    }

    public static void addAwakeEvent(boolean success) {
        Map<String, DigitalKeyBean> digitalKeyBeanMap;
        String accountId = getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, "ERROR: accountId is null, load digital key cache fail");
            digitalKeyBeanMap = null;
        } else {
            // Keys are cached per account, so account 42 reads digital_key_42.
            String cacheKey = "digital_key_" + accountId;
            String digitalKeyJson = EncryptedSharedPrefsHelper.getString(cacheKey, "");
            digitalKeyBeanMap = !TextUtils.isEmpty(digitalKeyJson) ? (Map) new Gson().fromJson(digitalKeyJson, new TypeToken<Map<String, DigitalKeyBean>>() {
            }.getType()) : null;
        }
        if (digitalKeyBeanMap == null) {
            DKLog.e(TAG, "ERROR: digitalKeyBeanMap is null");
            return;
        }
        Map<String, BLEDeviceBean> bleDeviceMap = null;
        String bleKeyJson = EncryptedSharedPrefsHelper.getString("ble_key_info_key", "");
        if (!TextUtils.isEmpty(bleKeyJson)) {
            bleDeviceMap = (Map) new Gson().fromJson(bleKeyJson, new TypeToken<Map<String, BLEDeviceBean>>() {
            }.getType());
        }
        // A missing BLE map only logs, and no event is sent.
        if (bleDeviceMap == null) {
            DKLog.e(TAG, "ERROR: bleDeviceMap is null");
        } else {
            bleDeviceMap.forEach((key, bleDeviceBean) -> {
                DKeyEventReportBean.DKeyEventBuilder builder = new DKeyEventReportBean.DKeyEventBuilder();
                // The lookup key is the device's vin extra followed by PHONE, so VIN123 looks up
                // VIN123PHONE; devices with no matching key or no key data are skipped without a
                // log.
                DigitalKeyBean digitalKeyBean = digitalKeyBeanMap.get(bleDeviceBean.getExtra().get("vin") + "PHONE");
                if (digitalKeyBean != null && digitalKeyBean.getKeyData() != null) {
                    // Result code 0 marks success and 1 marks failure; only failures also carry
                    // error code -1, as a string.
                    builder.setCardId(digitalKeyBean.getKeyData().getKeyId()).setEventType("BLE_AWAKE").setResultCode(success ? 0 : 1);
                    if (!success) {
                        builder.setErrorCode(String.valueOf(-1));
                    }
                    DKeyEventReporter.getInstance().addEvent(builder.build());
                }
            });
        }
    }
}
