/*
 * Maps a type code to one scanner lifecycle call on CaptureActivity: 0 resumes, 1 starts, 2 pauses
 * and 3 destroys the scan view, and any other value stops it. CaptureActivity creates these only
 * after checking that scanView is non-null, then runs them behind its camera-permission gate.
 */
package com.huawei.businessui.baseui.activity;

/**
 * 生命周期调用 runWithCameraPermission参数中的task
 */
public final class CaptureTask implements Runnable {
    public final int type;

    public final CaptureActivity activity;

    public CaptureTask(CaptureActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CaptureActivity.callResumeScan(activity);
                break;

            case 1:
                CaptureActivity.callStartScan(activity);
                break;

            case 2:
                CaptureActivity.callPauseScan(activity);
                break;

            case 3:
                CaptureActivity.callReleaseScanView(activity);
                break;

            default:
                CaptureActivity.callStopScan(activity);
        }
    }
}
