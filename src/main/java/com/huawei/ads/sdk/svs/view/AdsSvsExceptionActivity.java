/*
 * Exception screen that ties its lifecycle to AdsService: finishing disposes the scheduled query
 * task, and pause or resume switches the EPA service status with this activity, false on pause and
 * true on resume.
 */
package com.huawei.ads.sdk.svs.view;

import com.huawei.ads.carsearch.view.activity.SvsHomeExceptionActivity;
import com.huawei.ads.sdk.services.AdsService;

/**
 * AdsSvsExceptionActivity
 */
public class AdsSvsExceptionActivity extends SvsHomeExceptionActivity {
    @Override
    public void finish() {
        /**
         * 释放调度管理事件
         */
        AdsService.getInstance().disposeScheduleQueryTask();
        super.finish();
    }

    /**
     * 设置Activity状态index
     */
    @Override
    public void onPause() {
        super.onPause();
        // The third argument is true here and in onResume.
        AdsService.getInstance().switchEpaServiceStatus(this, false, true);
    }

    /**
     * 设置Activity状态index
     */
    @Override
    public void onResume() {
        super.onResume();
        AdsService.getInstance().switchEpaServiceStatus(this, true, true);
    }
}
