/*
 * Adapts a captured RetryManagement into a TransactionStatusListener. Ids 0 and 1 both hand the
 * message to notifyConditionResult, and any other id forwards it to the listener returned by
 * getConditionNotify.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

/**
 * Forwards transaction status messages to {@link RetryManagement} handlers, selected by {@code classId}.
 */
public final class RetryStatusListener implements TransactionStatusListener {
    public final int classId;
    public final RetryManagement retryManagement;

    public RetryStatusListener(RetryManagement retryManagement, int i) {
        this.classId = i;
        this.retryManagement = retryManagement;
    }

    @Override
    public final void notify(TransactionMsg transactionMsg) {
        switch (this.classId) {
            case 0:
                this.retryManagement.notifyConditionResult(transactionMsg);
                return;
            case 1:
                this.retryManagement.notifyConditionResult(transactionMsg);
                return;
            default:
                // getConditionNotify is called for every message rather than once at construction,
                // so each message goes to whatever listener it returns at that moment.
                this.retryManagement.getConditionNotify().notify(transactionMsg);
                return;
        }
    }
}
