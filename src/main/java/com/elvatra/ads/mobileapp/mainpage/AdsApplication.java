/*
 * Application subclass that creates the CrashReporter singleton in attachBaseContext, before
 * onCreate runs. It also logs a KPI line with version info at the start of onCreate.
 */
package com.elvatra.ads.mobileapp.mainpage;

import android.content.Context;

import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import app.log.CrashReporter;
import app.log.AppLogger;

public class AdsApplication extends BaseApplication {


    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 提前创建单例
        CrashReporter.getInstance();
    }

    @Override
    public final void onCreate() {
        // The log line is written before super.onCreate, so its timestamp precedes the base
        // application's own setup.
        AppLogger.log("AdsApplication", AppLogger.format("KPI: AdsApplication onCreate: ", AppStringUtil.getVersionInfo()), 'I');
        super.onCreate();
    }

}
