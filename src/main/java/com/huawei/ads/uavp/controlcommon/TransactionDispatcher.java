/*
 * Forwards transaction status messages from a listener slot to the map view model.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

public final class TransactionDispatcher implements TransactionStatusListener {

    public final MapViewModel mapViewModel;

    public final int type;

    public TransactionDispatcher(MapViewModel mapViewModel, int type) {
        this.type = type;
        this.mapViewModel = mapViewModel;
    }

    @Override
    public final void notify(TransactionMsg message) {
        int i = this.type;
        MapViewModel mapViewModel = this.mapViewModel;
        // Type 0 and every other type lead to the same notifyMapResult call, so the type stored at
        // construction does not change what happens.
        switch (i) {
            case 0:
                mapViewModel.notifyMapResult(message);
                return;
            default:
                mapViewModel.notifyMapResult(message);
                return;
        }
    }
}
