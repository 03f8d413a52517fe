package com.huawei.businessui.baseui.activity;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Results are dropped; a scan passed to this callback never reaches CaptureActivity.
 */
public final class ScanResultCallback implements OnResultCallback {
    @Override
    public void onResult(HmsScan[] result) {
        // Scan results are not handled here.
    }
}
