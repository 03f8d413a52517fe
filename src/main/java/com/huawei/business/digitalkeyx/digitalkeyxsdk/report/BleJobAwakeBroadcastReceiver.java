/*
 * Turns one incoming broadcast into at most one awake-report event. It reads a boolean result from
 * the intent, logs it, and passes it to AwakeReportHelper.addAwakeEvent.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

/**
 * Receives the scheduled BLE job's start intent (through LiveDataBus). When the job had to start
 * the BLE service, the intent carries "key_awake_result", and the wake result is reported for the
 * stored keys; a job that found the service running reports nothing.
 */
public class BleJobAwakeBroadcastReceiver extends BroadcastReceiver {
    private static final String KEY_AWAKE_RESULT = "key_awake_result";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checking hasExtra separates "no result" from "false". Without it, getBooleanExtra would
        // yield its default false, and every intent lacking the extra would be reported as a
        // failed wake.
        if (intent == null || !intent.hasExtra(KEY_AWAKE_RESULT)) {
            return;
        }
        boolean result = intent.getBooleanExtra(KEY_AWAKE_RESULT, false);
        DKLog.i("BleJobAwakeBroadcastReceiver", "ble job awake result:" + result);
        AwakeReportHelper.addAwakeEvent(result);
    }
}
