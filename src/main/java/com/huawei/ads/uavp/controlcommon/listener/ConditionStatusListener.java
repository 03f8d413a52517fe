/*
 * Defines a status callback whose default implementation only logs a ConditionTransactionMsg's
 * message, choosing the log level from its state.
 */
package com.huawei.ads.uavp.controlcommon.listener;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.ConditionTransactionMsg;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * ConditionStatusListener
 *
 */
public interface ConditionStatusListener {
    /**
     * notify
     *
     */
    default void notify(@NonNull ConditionTransactionMsg vpMessage) {
        // States are checked in the order loading, success, failure, and the first true one wins;
        // a message that matches none logs nothing.
        if (vpMessage.isLoading()) {
            Log.i("ConditionStatusListener", " => loading message = ", vpMessage.getMessage());
        } else if (vpMessage.isSuccess()) {
            Log.i("ConditionStatusListener", " => success message = ", vpMessage.getMessage());
        } else if (vpMessage.isFailure()) {
            // Only failures go to the error level.
            Log.e("ConditionStatusListener", " => failure message = ", vpMessage.getMessage());
        }
    }
}
