package com.huawei.ads.uavp.controlcommon.listener;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

/**
 * LastPathTransactionStatusListener
 *
 */
public interface LastPathTransactionStatusListener {
    /**
     * notify
     *
     */
    void notify(int pathType, @NonNull TransactionMsg vpMessage);
}
