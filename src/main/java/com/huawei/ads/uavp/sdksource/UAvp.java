/*
 * Entry point of the SDK. init records which activity to launch and the callback, and dumpUAvp
 * then sets up the application context, logging, module parameters and environment before starting
 * that activity. The calls must come in that order, because dumpUAvp logs an error and returns
 * while no activity class is set.
 */
package com.huawei.ads.uavp.sdksource;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.embed.TextBuilder;
import com.huawei.ads.uavp.uavpbase.interfaces.SdkCallBack;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.log.UavpLogger;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.PathUtil;
import com.huawei.ads.uavp.uavpbase.utils.ViewClickUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;
import com.huawei.secure.android.common.intent.IntentUtils;

public final class UAvp {
    /**
     * Static, so it stays set for the process, and each accepted init call replaces it.
     */
    public static Class<? extends FragmentActivity> activityClass;

    public static void dumpUAvp(Context context, UAvpInitParam uAvpInitParam) {
        if (activityClass == null) {
            Log.e("UAvp", "dumpUAvp ERROR! class is null!");
            return;
        }
        if (uAvpInitParam == null) {
            Log.e("UAvp", "init param ERROR!");
            return;
        }
        // Runs first because code such as CarInVpdStatus reads the application through
        // AppUtil.getApp().
        AppUtil.init((Application) context.getApplicationContext());
        Object[] objArr = new Object[2];
        objArr[0] = " filePath : ";
        String filePath = PathUtil.formatLogPath(uAvpInitParam.getLogPath());
        objArr[1] = filePath;
        Log.i("UAvp", objArr);
        // The file logger starts only for a path that CheckUtil accepts; otherwise UavpLogger.init
        // is skipped.
        if (CheckUtil.isFilePathValid(filePath)) {
            UavpLogger.init(filePath);
        }
        AdsLocLogManager.setAdsLog(new com.huawei.ads.uavp.embed.UavpLoggerAdapter());
        Log.i("UAvp", TextBuilder.newStringBuilder("join init").append(uAvpInitParam.getEnv()).toString());
        UAvpModule.initParam(uAvpInitParam);
        VpdUtils.initEnv(uAvpInitParam.getEnv());
        Intent intent = new Intent(context, activityClass);
        IntentUtils.safeStartActivity(context, intent);
    }

    public static void init(Class<? extends FragmentActivity> cls, SdkCallBack sdkCallBack) {
        // A call that isClickBubbleTooQuick reports as too soon is dropped, and the earlier class
        // and callback stay in place.
        if (ViewClickUtil.isClickBubbleTooQuick()) {
            return;
        }
        activityClass = cls;
        // A null callback is not passed to UAvpModule.
        if (sdkCallBack != null) {
            UAvpModule.setSDKCallBack(sdkCallBack);
        }
    }
}
