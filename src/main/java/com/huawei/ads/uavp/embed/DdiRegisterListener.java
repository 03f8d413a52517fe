/*
 * Handles the result of the registration upload request. A failed message or an empty result list
 * reports the upload as failed, and a non-empty list starts the upload with that list.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.util.List;

public final class DdiRegisterListener implements TransactionListener {
    @Override
    public final void notify(@NonNull TransactionMsg msg) {
        if (msg.isFailure()) {
            Log.i("DdiUtil", "uploadRegister isFailure");
            PointParser.reportUploadFailed();
        }
    }

    @Override
    public final void onSuccess(@NonNull Object data) {
        // The success payload is cast to a raw List, so a payload that is not a list throws
        // ClassCastException here.
        List list = (List) data;
        if (CheckUtil.isEmpty(list)) {
            PointParser.reportUploadFailed();
            Log.i("DdiUtil", "uploadRegister data isEmpty");
        } else {
            Log.i("DdiUtil", "uploadRegister onSuccess data = ", list);
            PointParser.startUpload(list);
        }
    }
}
