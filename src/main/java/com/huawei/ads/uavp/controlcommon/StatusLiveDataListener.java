/*
 * Receives a TransactionMsg and either forwards it to a captured UAvpWrapManagement (classId 0) or
 * stores it in a captured MutableLiveData (any other id), so observers of that live data see the
 * latest message.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

/**
 * Transaction status listener that either forwards to {@link UAvpWrapManagement} or posts into a live data.
 */
public final class StatusLiveDataListener implements TransactionStatusListener {
    public final int classId;
    public final Object target;

    public StatusLiveDataListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void notify(TransactionMsg transactionMsg) {
        switch (this.classId) {
            case 0:
                ((UAvpWrapManagement) this.target).forwardLastPathNotify(transactionMsg);
                return;
            default:
                ((MutableLiveData) this.target).setValue(transactionMsg);
                return;
        }
    }
}
