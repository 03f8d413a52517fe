/*
 * Shows one of three toasts for the stored activity when run. taskType 0 warns of frequent clicks,
 * 1 reports an upload error, and any other value reports upload success.
 */
package com.huawei.ads.sdk.epa.service;

import android.app.Activity;

/**
 * 按任务类型执行对应的提示
 */
public final class EpaVehicleTask implements Runnable {
    public final Activity activity;

    public final int taskType;

    public EpaVehicleTask(Activity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                EpaVehicleService$1.showFrequentClicksToast(activity);
                break;
            case 1:
                EpaVehicleService$1.showUploadErrorToast(activity);
                break;
            default:
                EpaVehicleService$1.showUploadSuccessToast(activity);
                break;
        }
    }
}
