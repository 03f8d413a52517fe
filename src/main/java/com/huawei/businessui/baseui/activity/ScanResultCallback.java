/*
 * Forwards each result array unchanged, null or empty ones included, to callOnScanResult, which
 * does all filtering and starts the result screen.
 */
package com.huawei.businessui.baseui.activity;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Hands the scanner's results to CaptureActivity.
 */
public final class ScanResultCallback implements OnResultCallback {
    public final CaptureActivity activity;

    public ScanResultCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HmsScan[] result) {
        CaptureActivity.callOnScanResult(activity, result);
    }
}
