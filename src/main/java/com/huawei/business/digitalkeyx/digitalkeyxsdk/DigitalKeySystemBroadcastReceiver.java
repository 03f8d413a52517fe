/*
 * Restarts the BLE foreground service when a system broadcast arrives. Each check returns early
 * when it fails: the application must be available, the intent non-null, foreground-service mode
 * switched on, at least one stored BLE device present, and the service not already running. The
 * service is then started, and AwakeReportHelper records whether the start call succeeded or
 * threw.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEDeviceBean;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.report.AwakeReportHelper;
import com.huawei.core.base.utils.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 内部使用的广播接收器，接受系统广播
 */
public class DigitalKeySystemBroadcastReceiver extends BroadcastReceiver {
    private boolean hasStoredBleDevices() {
        Map<String, BLEDeviceBean> bleDevices = new HashMap<>();
        String info = EncryptedSharedPrefsHelper.getString("ble_key_info_key", "");
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new Gson();
            bleDevices = gson.fromJson(info, new TypeToken<Map<String, BLEDeviceBean>>() {
            }.getType());
        }
        if (null == bleDevices) {
            return false;
        }
        Collection<BLEDeviceBean> bleDeviceBeans = bleDevices.values();
        for (BLEDeviceBean bleDeviceBean : bleDeviceBeans) {
            if (bleDeviceBean != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Utils.getApp() == null) {
            DKLog.i("DigitalKeySystemBroadcastReceiver", "application is null");
            return;
        }
        if (intent == null) {
            return;
        }
        DKLog.i("DigitalKeySystemBroadcastReceiver", "onReceive " + intent.getAction());
        // Without foreground-service mode there is nothing to restart, so the broadcast is
        // ignored.
        if (!DKUtils.getInstance()
            .isUseForegroundService()) {
            DKLog.i("DigitalKeySystemBroadcastReceiver", "ble service is not foreground type");
            return;
        }

        if (!hasStoredBleDevices()) {
            return;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running services are scanned. On newer Android releases this call
        // lists only the caller's own services, which still covers BLEForegroundService.
        List<ActivityManager.RunningServiceInfo> activities = am.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo activity : activities) {
            // The service is matched by fully qualified class name, so an already running instance
            // is never started twice.
            if (TextUtils.equals(activity.service.getClassName(), BLEForegroundService.class.getName())) {
                return;
            }
        }
        try {
            final Intent serviceIntent = new Intent(Utils.getApp().getApplicationContext(), BLEForegroundService.class);
            // From Android O on, a service started from a receiver must be started as a foreground
            // service. Older releases use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(Utils.getApp().getApplicationContext(), serviceIntent);

            } else {
                Utils.getApp()
                    .getApplicationContext()
                    .startService(serviceIntent);
            }
            // true is recorded once the start call returns without throwing, not once the service
            // is confirmed running.
            AwakeReportHelper.addAwakeEvent(true);
        } catch (Exception e) {
            DKLog.e("DigitalKeySystemBroadcastReceiver", "start service fail " + e);
            AwakeReportHelper.addAwakeEvent(false);
        }
    }
}
