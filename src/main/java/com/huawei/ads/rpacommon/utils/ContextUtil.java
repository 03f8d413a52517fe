/*
 * Holds the Application in a static field for code that has no Context of its own, and checks
 * whether a given Context is still usable. An Activity counts as alive until it is finishing, a
 * Service only while the ActivityManager lists its class as running, and an Application always.
 * setApplication must be called before getApplication or getApplicationContext, both of which
 * throw otherwise.
 */
package com.huawei.ads.rpacommon.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import com.huawei.ads.log.AdsLogUtil;

import java.util.List;

/**
 * ContextUtil
 *
 */
public class ContextUtil {
    private static final String TAG = "ContextUtil";
    /**
     * Set only through setApplication and read by getApplication, for example when BitmapUtils
     * opens assets.
     */
    private static Application application;

    /**
     * 判断Activity和服务处于存活状态
     *
     * @param context availableContext
     * @return boolean
     */
    public static boolean contextExisted(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        }

        if (context instanceof Service) {
            // A Service is looked up by its runtime class name among the running services.
            return serviceExisted(context, context.getClass().getName());

        }
        if (context instanceof Application) {
            return true;
        }
        // Any other Context type, including a plain ContextWrapper, is reported as not existing.
        return false;
    }

    /**
     * 获取应用级别Application 使用"static private Application application;"来解决部分场景context为null。
     * 为了避免全局使用application，建议多直接使用context。 例如：`loadDrawable`可以在`View.getContext()`中获取，尽量来取代Application。
     *
     * @return Application
     */
    public static Application getApplication() {
        if (application == null) {
            AdsLogUtil.e(TAG, "application is null, must be invoke after with setApplication()");
            // Failing at once here surfaces a missing setApplication call at its first use.
            throw new NullPointerException();
        }
        return application;
    }

    /**
     * getApplicationContext
     *
     * @return Context
     */
    public static Context getApplicationContext() {
        return getApplication().getApplicationContext();
    }

    /**
     * 判断服务是否开启
     *
     * @param context 上下文
     * @param serviceClassPath 服务名全路径
     * @return 是否存活
     */
    public static boolean serviceExisted(Context context, final String serviceClassPath) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service that the system will report.
        List<ActivityManager.RunningServiceInfo> info = manager.getRunningServices(Integer.MAX_VALUE);
        if (info.isEmpty()) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : info) {
            // The name must be the fully qualified class name to match an entry.
            if (serviceInfo.service.getClassName()
                    .equals(serviceClassPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * setApplication
     *
     * @param application application
     */
    public static void setApplication(Application application) {
        // Overwrites any earlier value; passing null makes later getApplication calls throw.
        ContextUtil.application = application;
    }

}
