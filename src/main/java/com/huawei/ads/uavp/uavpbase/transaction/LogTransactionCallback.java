/*
 * Decorates a TransactionCallback. Each failure or success is first written to the info log with
 * the caller's keyword, then forwarded to the wrapped callback if one was given.
 */
package com.huawei.ads.uavp.uavpbase.transaction;

import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 说明 带日志输出的回调
 *
 */
public class LogTransactionCallback<T> implements TransactionCallback<T> {
    private static final String TAG = "LogTransactionCallback";

    public final TransactionCallback<T> mChild;

    private final String mLogKeyword;

    public LogTransactionCallback(String logKeyword, TransactionCallback<T> child) {
        mLogKeyword = logKeyword;
        mChild = child;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        Log.i(TAG, mLogKeyword, " => onFailure code = ", errCode, ", message = ", msg);

        // A null child is allowed, and the call then ends after logging.
        if (mChild == null) {
            return;
        }

        mChild.onFailure(errCode, msg);
    }

    @Override
    public void onSuccess(T data) {
        Log.i(TAG, mLogKeyword, " => onSuccess data = ", data);

        if (mChild == null) {
            return;
        }

        // Unlike LogTransactionListener, an exception thrown by the child is not caught here.
        mChild.onSuccess(data);
    }
}
