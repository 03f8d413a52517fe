/*
 * Narrows the status listener to success-only use: notify does nothing by default, so implementers
 * need only onSuccess.
 */
package com.huawei.ads.uavp.uavpbase.transaction;

import androidx.annotation.NonNull;

/**
 * 说明 事务监听
 *
 * <T> 监听类型
 */
public interface TransactionListener<T> extends TransactionStatusListener {
    @Override
    default void notify(@NonNull TransactionMsg message) {
    }

    void onSuccess(@NonNull T data);
}
