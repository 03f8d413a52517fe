/*
 * Logs each TransactionMsg by status under a caller-given keyword, then passes it on to the
 * non-null child listeners given at construction. notifyInMain moves delivery to the main thread
 * through ThreadUtil. Subclasses read mChildren directly, so its null-versus-list state is shared
 * with them.
 */
package com.huawei.ads.uavp.uavpbase.transaction;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class LogTransactionStatusListener implements TransactionStatusListener {
    private static final String TAG = "LogTransactionStatusListener";

    public final List<TransactionStatusListener> mChildren;

    private final String mLogKeyword;

    public LogTransactionStatusListener(String logKeyword, TransactionStatusListener... subs) {
        mLogKeyword = logKeyword;
        // Null or empty subs leave mChildren null rather than empty, so notify stops after
        // logging. Null entries are skipped, so subs holding only nulls give an empty, non-null
        // list.
        if (subs == null || subs.length == 0) {
            mChildren = null;

            return;
        }

        mChildren = new ArrayList<>(subs.length);
        for (TransactionStatusListener sub : subs) {
            if (sub == null) {
                continue;
            }

            mChildren.add(sub);
        }
    }

    /**
     * Both paths of notifyInMain end here, which simply runs notify on the current thread.
     */
    private void notifyOnMain(TransactionMsg message) {
        notify(message);
    }

    @Override
    public void notify(@NonNull TransactionMsg message) {
        // Checks run in loading, success, failure order. CANCEL, UNKNOWN or any other status is
        // not logged but is still forwarded. isLoading itself writes a log line on every call.
        if (message.isLoading()) {
            Log.i(TAG, mLogKeyword, " => loading message = ", message.getMessage());
        } else if (message.isSuccess()) {
            Log.i(TAG, mLogKeyword, " => success message = ", message.getMessage());
        } else if (message.isFailure()) {
            Log.e(TAG, mLogKeyword, " => failure message = ", message.getMessage());
        }

        if (mChildren == null) {
            return;
        }

        Log.i(TAG, mLogKeyword, " => notify message = ", message.getMessage());
        // Children receive notify, not notifyInMain, so they run on this thread. A child that
        // throws stops the loop for the rest.
        for (TransactionStatusListener sub : mChildren) {
            sub.notify(message);
        }
    }

    @Override
    public void notifyInMain(@NonNull TransactionMsg message) {
        // On the main thread the message is delivered at once. Otherwise it is posted with
        // ThreadUtil.runOnMain and delivered later.
        if (ThreadUtil.isInMain()) {
            notifyOnMain(message);

            return;
        }

        ThreadUtil.runOnMain(() -> notifyOnMain(message));
    }
}
