/*
 * Sends transaction notifications to BaseUAvpViewModel: kind 0 goes to onTransactionMsg, and all
 * other values go to onTransactionStatus.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

public final class ViewModelStatusListener implements TransactionStatusListener {
    public final BaseUAvpViewModel viewModel;
    public final int kind;

    /**
     * The parameter named index becomes kind, which never changes afterwards.
     */
    public ViewModelStatusListener(BaseUAvpViewModel viewModel, int index) {
        this.kind = index;
        this.viewModel = viewModel;
    }

    @Override
    public void notify(TransactionMsg transactionMsg) {
        switch (kind) {
            case 0:
                viewModel.onTransactionMsg(transactionMsg);
                break;
            default:
                viewModel.onTransactionStatus(transactionMsg);
                break;
        }
    }
}
