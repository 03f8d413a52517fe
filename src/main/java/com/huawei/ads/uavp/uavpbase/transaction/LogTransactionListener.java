/*
 * Adds onSuccess fan-out to the logging status listener. The data goes to each non-null listener
 * passed at construction, and notify's logging and forwarding come from the parent.
 */
package com.huawei.ads.uavp.uavpbase.transaction;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;

public class LogTransactionListener<T> extends LogTransactionStatusListener implements TransactionListener<T> {
    @SafeVarargs
    public LogTransactionListener(String logKeyword, TransactionListener<T>... subs) {
        super(logKeyword, subs);
    }

    @Override
    public void onSuccess(@NonNull T data) {
        if (mChildren == null) {
            return;
        }

        for (TransactionStatusListener sub : mChildren) {
            // Each child's call is wrapped, so one that throws is logged and the remaining
            // children still get the data.
            try {
                ((TransactionListener<T>) sub).onSuccess(data);
            } catch (Exception exception) {
                Log.ex("LogTransactionListener", exception, " Catach A Exception ");
            }
        }
    }
}
