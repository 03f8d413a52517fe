/*
 * A TransactionListener whose onSuccess only logs, usable wherever some listener must be passed.
 */
package com.huawei.ads.uavp.uavpbase.transaction;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;

public class EmptyTransactionListener<T> implements TransactionListener<T> {
    @Override
    public void onSuccess(@NonNull T data) {
        Log.i("EmptyTransactionListener", "空实现");
    }
}
