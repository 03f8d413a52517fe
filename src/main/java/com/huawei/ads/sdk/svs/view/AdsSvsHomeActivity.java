/*
 * Home screen subclass with the same lifecycle hooks as the exception screen: finishing disposes
 * the scheduled query task, and pause or resume toggles the EPA service status. On resume it also
 * writes a log line.
 */
package com.huawei.ads.sdk.svs.view;

import com.huawei.ads.carsearch.SvsHomeActivity;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.sdk.services.AdsService;

/**
 * AdsSvsHomeActivity
 */
public class AdsSvsHomeActivity extends SvsHomeActivity {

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
        AdsService.getInstance().switchEpaServiceStatus(this, false, true);
    }

    /**
     * 设置Activity状态index
     */
    @Override
    public void onResume() {
        super.onResume();
        // The log runs after the superclass resume and before the status switch.
        AdsLogUtil.i("AdsSvsHomeActivity","AdsSvsHomeActivity onResume");
        AdsService.getInstance().switchEpaServiceStatus(this, true, true);
    }
}
