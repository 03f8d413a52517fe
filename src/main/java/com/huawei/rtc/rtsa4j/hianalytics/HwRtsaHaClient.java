/*
 * Sends analytics metrics through a HiAnalytics instance. enableHA must run first. It stores the
 * on/off flag and takes the instance registered under the caller's tag. If there is none, it
 * builds one under HA_TAG_FOR_RTSA with the collect URL given to the constructor, and it records
 * the tag actually used in realHaTag. traceEvent then routes each metric by its type code to that
 * instance. Exceptions from instance creation and from event calls are caught and logged here.
 */
package com.huawei.rtc.rtsa4j.hianalytics;

import android.content.Context;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.hianalytics.process.HiAnalyticsManager;
import com.huawei.hianalytics.util.HiAnalyticTools;
import com.huawei.rtc.rtsa4j.util.Logger;

import java.util.LinkedHashMap;

public class HwRtsaHaClient {
    public static final String TAG = "HwRtsaHaClient";
    public static final String HA_TAG_FOR_RTSA = "TAG_HA_INSTANCE_FOR_RTC_ANDROID";
    public static final int HA_DATA_TYPE = 1; // 实时上报，对应上报类型为1

    public boolean mEnableHA = false;

    public boolean mEnableLog = false;
    public String haTag = "";
    public String realHaTag = "";
    /**
     * Null until enableHA runs, and it stays null if creation fails; traceEvent then drops every
     * event.
     */
    public HiAnalyticsInstance instance = null;
    public String url;
    public final Context mContext;
    /**
    * HA默认第一次为false
    * */
    public boolean mIsRealTimeReport = false;
    public HwRtsaHaClient(Context context, String url) {
        this.mContext = context;
        this.url = url;
    }

    /**
     * Returns null on failure. If the lookup after refresh yields null, setAppid throws a
     * NullPointerException, the catch below logs it, and the null instance is returned.
     */
    private HiAnalyticsInstance createRtsaHaInstance(Context context) {
        HiAnalyticsInstance instance = null;
        try {
            Logger.i(TAG, "refresh hiAnalyticsInstance " + "HaUrl:" + url);
            HiAnalyticsConfig config = new HiAnalyticsConfig.Builder().setChannel("com.huawei.rtcsdk")
                    .setCollectURL(url).build();
            HiAnalyticsInstance.Builder builder = new HiAnalyticsInstance.Builder(context).setMaintConf(config);
            builder.refresh(HA_TAG_FOR_RTSA);
            instance = HiAnalyticsManager.getInstanceByTag(HA_TAG_FOR_RTSA);
            instance.setAppid("com.huawei.rtcsdk");
            Logger.i(TAG,
                    "HA For Rtc hiAnalyticsInstance... init success hiAnalyticsInstance != null?" + (
                            instance != null));
        } catch (Exception e) {
            Logger.w(TAG, "HA For Rtc hiAnalyticsInstance... init fail:", e);
        }
        return instance;
    }

    /**
     * if enable HA
     */
    public void enableHA(boolean enableHA, String haTag) {
        Logger.i(TAG, "enableHA" + "：" + "enableHA = " + enableHA + " haTag = " + haTag);
        mEnableHA = enableHA;
        try {
            this.haTag = haTag;
            instance = HiAnalyticsManager.getInstanceByTag(haTag);
            // Fallback: no instance exists under the caller's tag, so one is built under the fixed
            // tag, and realHaTag names that tag instead.
            if (instance == null) {
                instance = createRtsaHaInstance(mContext);
                realHaTag = HA_TAG_FOR_RTSA;
            } else {
                realHaTag = haTag;
            }
        } catch (Exception e) {
            Logger.w(TAG, "enableHA exception...", e);
        }
        Logger.i(TAG, "enableHA is %b; haTag is %s; realHaTag is %s; ha instance == null: %b", mEnableHA, this.haTag,
                realHaTag, instance == null);
    }

    /**
     * Passing false only clears the flag; no call is made to turn library logging back off.
     */
    public void enableLog(boolean enableHA) {
        mEnableLog = enableHA;
        if (mEnableLog) {
            HiAnalyticTools.enableLog(mContext);
        }
        Logger.i(TAG, "set HiAnalyticTools.enableLog " + mEnableLog);
    }

    public synchronized String getRealHaTag() {
        return realHaTag;
    }

    // 上报的指标都通过该接口
    public synchronized void traceEvent(int type, String hvid, LinkedHashMap<String, String> params) {
        if (!mEnableHA) {
            return;
        }
        try {
            if (instance == null) {
                return;
            }
            if (type == 0) { // 0：案例事件
                instance.onStreamEvent(HA_DATA_TYPE, hvid, params);
            } else if (type == 1) { // 1：常规事件
                instance.onEvent(HA_DATA_TYPE, hvid, params);
            } else if (type == 2) { // 2：立即上报
                instance.onReport(HA_DATA_TYPE);
                Logger.i(TAG, "HA traceEvent：onReport");
            } else {
                Logger.e(TAG, " unknown type: " + type);
            }

        } catch (Exception e) {
            Logger.e(TAG, "HA traceEvent：onTraceHAEvent fail", e);
        }
    }
}
