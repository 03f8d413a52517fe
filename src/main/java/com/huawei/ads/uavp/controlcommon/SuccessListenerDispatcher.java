/*
 * Turns one TransactionListener into five success handlers, all of them static, chosen by classId.
 * Id 0 passes on an SvsEnvInfo, id 2 passes AvpSDData, and ids 1 and 3 and the default each pass a
 * List. No target is captured, so the result object is the only data handed over. That object is
 * cast to the type the chosen branch expects and fails with ClassCastException on a mismatch.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsEnvInfo;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;

import java.util.List;

/**
 * Transaction success listener whose target is selected by {@code classId}.
 */
public final class SuccessListenerDispatcher implements TransactionListener {
    public final int classId;

    public SuccessListenerDispatcher(int i) {
        this.classId = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.classId) {
            case 0:
                SvsInfoManagement$EnvInfoListener.ignoreSvsInfo((SvsEnvInfo) obj);
                return;
            case 1:
                UAvpModule.notifyParkingAreas((List) obj);
                return;
            case 2:
                UAvpModule.notifyAvpSDData((AvpSDData) obj);
                return;
            case 3:
                ParkFinishFragment.onRetryDownloadPicSuccess((List) obj);
                return;
            default:
                SourceSdkBaseUAvpActivity.onLoadListSuccess((List) obj);
                return;
        }
    }
}
