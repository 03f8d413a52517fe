/*
 * Implementers must supply notify. By default notifyInMain only logs the message and never calls
 * notify unless it is overridden.
 */
package com.huawei.ads.uavp.uavpbase.transaction;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;

public interface TransactionStatusListener {
    void notify(@NonNull TransactionMsg message);

    default void notifyInMain(@NonNull TransactionMsg message) {
        Log.i("TransactionStatusListener", "notifyInMain => msg = ", message);
    }
}
