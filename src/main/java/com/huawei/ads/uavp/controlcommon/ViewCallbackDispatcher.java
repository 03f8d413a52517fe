/*
 * Routes one PCallback argument to eight possible handlers and captures no state. classId alone
 * picks the cast applied to the argument and whether a static method or a method on the argument
 * itself runs. Ids 0 and 1 are interchangeable, both passing a TransactionMsg to onLoginResult.
 * Ids 3 to 5 call reset or clear methods on the view model passed in, so the argument's type must
 * match the id.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.uavp.embed.MapProxy;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MapVisualData;

/**
 * Single-argument callback whose target is selected by {@code classId}.
 */
public final class ViewCallbackDispatcher implements PCallback {
    public final int classId;

    public ViewCallbackDispatcher(int i) {
        this.classId = i;
    }

    @Override
    public final void callback(Object obj) {
        switch (this.classId) {
            case 0:
                RetryManagement.onLoginResult((TransactionMsg) obj);
                return;
            case 1:
                RetryManagement.onLoginResult((TransactionMsg) obj);
                return;
            case 2:
                // Unlike ids 3 to 5, the view model is handed to a static RetryManagement helper
                // rather than having its own method called.
                RetryManagement.applyNonVpdTag((MapViewModel) obj);
                return;
            case 3:
                ((MapViewModel) obj).resetCurrentMapId();
                return;
            case 4:
                ((UAvpMsgViewModel) obj).resetTaskState();
                return;
            case 5:
                ((UserRecordViewModel) obj).clearStartCommandTag();
                return;
            case 6:
                MapProxy.resetVisualScale((MapVisualData) obj);
                return;
            default:
                // Any id above 6 or below 0 lands here, so the argument must be a
                // UAvpParkingAreaInfo.
                SupportParkingFragment.dispatchMapSelected((UAvpParkingAreaInfo) obj);
                return;
        }
    }
}
