/*
 * Declares the vehicle power commands: each call takes a resource string and a callback, returns
 * at once, and the vehicle's answer arrives later through the callback as a map.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;

import java.util.Map;

/**
 * Sends the vehicle's power commands for the valet-parking task; returns whether the command was
 * sent, the callback reports the vehicle's answer.
 */
public interface VehicleRemoteController {
    boolean sendPowerOnCommand(@NonNull String resource, @NonNull TransactionCallback<Map<String, Object>> callback);

    boolean sendPowerOffCommand(@NonNull String resource, @NonNull TransactionCallback<Map<String, Object>> callback);
}
