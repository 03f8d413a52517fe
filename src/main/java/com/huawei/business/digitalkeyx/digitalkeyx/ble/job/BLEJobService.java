/*
 * Scheduled job that makes sure BLEForegroundService is running and reports the result on
 * LiveDataBus as an intent with the ACTION_JOB_START action. onStartJob first logs the location
 * and Bluetooth permission state. It posts the intent without starting anything when the service
 * already runs or when foreground mode is off. Otherwise it starts the service and sets
 * KEY_AWAKE_RESULT to show whether the start threw. Every path returns false, so the job counts as
 * finished as soon as onStartJob returns.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.job;

import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.DKUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;

public class BLEJobService extends JobService {
    private static final String ACTION_JOB_START = "com.huawei.business.digitalkeyx.digitalkeyx.ble.job.ACTION_JOB_START";
    /**
     * Boolean extra that is set only on the path that tries to start the service.
     */
    private static final String KEY_AWAKE_RESULT = "key_awake_result";
    private static final String TAG = "BLEJobService";

    /**
     * Used only for a log line; the result never changes which path onStartJob takes.
     */
    private boolean isScreenInteractive() {
        return ((PowerManager) getSystemService("power")).isInteractive();
    }

    private boolean isIgnoringBatteryOptimization() {
        return ((PowerManager) getSystemService("power")).isIgnoringBatteryOptimizations(getPackageName());
    }

    /**
     * Compares class names against the list from getRunningServices, which is capped at 100
     * entries.
     */
    public boolean isBLEServiceRunning() {
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(100)) {
            if (TextUtils.equals(runningServiceInfo.service.getClassName(), BLEForegroundService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override // android.app.job.JobService
    public boolean onStartJob(JobParameters jobParameters) {
        DKLog.i(TAG, "onStartJob " + jobParameters.getJobId());
        // Without an application context no intent is built or posted, so listeners on the bus
        // hear nothing for this run.
        if (Utils.getApp() == null) {
            DKLog.i(TAG, "application is null");
            return false;
        }
        // setPackage keeps the intent inside this app's package. It is delivered through
        // LiveDataBus rather than sent as a broadcast.
        Intent intent = new Intent(ACTION_JOB_START);
        intent.setPackage(getPackageName());
        // Only logs what is missing; the job goes on even when permissions are denied.
        checkBlePermissions(Utils.getApp().getApplicationContext());
        if (isBLEServiceRunning()) {
            DKLog.i(TAG, "ble service is running");
            // Posted without KEY_AWAKE_RESULT, so a listener that reads that extra gets no value
            // on this path.
            LiveDataBus.getInstance().postValue(intent);
            return false;
        }
        // Only logged; a dark screen or active battery optimization does not stop the start below.
        if (!isScreenInteractive() || !isIgnoringBatteryOptimization()) {
            DKLog.i(TAG, "screen not interactive or battery is optimizations");
        }
        if (!DKUtils.getInstance().isUseForegroundService()) {
            DKLog.i(TAG, "ble service is not foreground type");
            LiveDataBus.getInstance().postValue(intent);
            return false;
        }
        try {
            Intent serviceIntent = new Intent(Utils.getApp().getApplicationContext(), BLEForegroundService.class);
            // API 26 and above need startForegroundService, which ContextCompat calls, when the
            // start may come from the background.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(Utils.getApp().getApplicationContext(), serviceIntent);
            } else {
                Utils.getApp().getApplicationContext().startService(serviceIntent);
            }
            // true means the start call returned without throwing. It does not mean the service
            // has finished starting.
            intent.putExtra(KEY_AWAKE_RESULT, true);
            LiveDataBus.getInstance().postValue(intent);
            return false;
        } catch (IllegalStateException | SecurityException e) {
            DKLog.w(TAG, "start foreground service " + e);
            intent.putExtra(KEY_AWAKE_RESULT, false);
            LiveDataBus.getInstance().postValue(intent);
            return false;
        }
    }

    @Override // android.app.job.JobService
    public boolean onStopJob(JobParameters jobParameters) {
        DKLog.i(TAG, "onStopJob " + jobParameters.getJobId());
        // false asks the system not to reschedule this job once it is stopped.
        return false;
    }

    /**
     * Builds a space-prefixed list of denied permission names and logs it once. It also logs when
     * location is off on API 28 and above.
     */
    private void checkBlePermissions(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        if (Build.VERSION.SDK_INT >= 28 && !locationManager.isLocationEnabled()) {
            DKLog.i(TAG, "checked LocationManager is disabled");
        }
        String deniedPermissions = "";
        if (Build.VERSION.SDK_INT < 31) {
            // checkSelfPermission returns 0 for granted, so any other value counts as denied.
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") != 0) {
                deniedPermissions = " BLUETOOTH";
            }
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN") != 0) {
                deniedPermissions = deniedPermissions + " BLUETOOTH_ADMIN";
            }
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                deniedPermissions = deniedPermissions + " ACCESS_COARSE_LOCATION";
            }
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                deniedPermissions = deniedPermissions + " ACCESS_FINE_LOCATION";
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                // The first check assigns instead of appending. If CONNECT and SCAN are both
                // denied, the string becomes " BLUETOOTH_CONNECT BLUETOOTH_SCAN" and the log reads
                // "checked BLUETOOTH_CONNECT BLUETOOTH_SCAN denial".
                deniedPermissions = " BLUETOOTH_CONNECT";
            }
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != 0) {
                deniedPermissions = deniedPermissions + " BLUETOOTH_SCAN";
            }
        }
        // No names were collected, meaning every permission checked on this API level is granted,
        // so nothing is logged.
        if ("".equals(deniedPermissions)) {
            return;
        }
        DKLog.i(TAG, "checked" + deniedPermissions + " denial");
    }
}
