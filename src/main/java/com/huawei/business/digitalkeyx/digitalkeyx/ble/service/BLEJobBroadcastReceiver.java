/*
 * Broadcast receiver that, on any intent, logs the intent's action and calls recreateConnections
 * on the service it was built with. Nothing else in the intent is read.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.ble.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

/**
 * Receives the scheduled job's start intent (through LiveDataBus) and lets the running service
 * count towards rebuilding its dropped connections.
 */
public final class BLEJobBroadcastReceiver extends BroadcastReceiver {
    private final BLEForegroundService service;

    public BLEJobBroadcastReceiver(BLEForegroundService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DKLog.i("BLEJobBroadcastReceiver", "onReceive " + (intent == null ? null : intent.getAction()));
        // Runs for a null intent as well; only the log line depends on the intent.
        service.recreateConnections();
    }
}
