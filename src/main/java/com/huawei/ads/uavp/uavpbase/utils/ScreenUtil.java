/*
 * Reads screen and window sizes in pixels or dp, using either the application resources from
 * AppUtil.getApp() or an Activity, Context or Resources passed in. getHeight uses the
 * window-metrics API on API 30 and later and the older display metrics below that. isAdapt2Sw600Dp
 * builds on getSmallestScreenWidthDp to tell whether the smallest width reaches 600dp.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

/**
 * Screen Util
 *
 */
public class ScreenUtil {
    private static final String TAG = "ScreenUtil";

    private ScreenUtil() {
    }

    /**
     * getHeight
     * @param activity Activity
     * @return 动态获取Android设备的屏幕高度
     */
    public static int getHeight(Activity activity) {
        int height;
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            Rect bounds = windowMetrics.getBounds();
            // System bar insets are read ignoring visibility, so they are subtracted even while
            // the bars are hidden. Bounds of 2340 with a top inset of 80 and a bottom inset of 130
            // give 2130.
            height = bounds.height() - insets.top - insets.bottom;
        } else {
            DisplayMetrics displayMetricsTmp = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetricsTmp);
            height = displayMetricsTmp.heightPixels;
        }
        return height;
    }

    /**
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        return AppUtil.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * @param resources resources
     * @return 屏幕宽度
     */
    public static int getScreenWidth(@NonNull Resources resources) {
        return resources.getDisplayMetrics().widthPixels;
    }

    /**
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        return AppUtil.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @param context Context
     * @return getSmallestScreenWidthDp
     */
    public static int getSmallestScreenWidthDp(Context context) {
        Resources resources = context.getResources();
        try {
            // The field is read by reflection. On any failure the value is derived from the
            // display metrics instead.
            Field field = Configuration.class.getDeclaredField("smallestScreenWidthDp");
            Integer value = (Integer) field.get(resources.getConfiguration());
            return value;
        } catch (Exception e) {
            DisplayMetrics m = resources.getDisplayMetrics();
            // The shorter pixel side is divided by density and rounded, so 1080 x 2340 at density
            // 2.75 gives 393, from 392.7.
            return Math.round(Math.min(m.widthPixels, m.heightPixels) / m.density);
        }
    }

    /**
     * @return 状态栏高度
     */
    public static int getStatusBarHeight() {
        int result = 0;
        int resourceId = AppUtil.getApp().getResources()
            .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework dimen is not found, and in that case the
        // height stays 0.
        if (resourceId > 0) {
            result = AppUtil.getApp().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * isAdapt2Sw600Dp
     * @param context Context
     * @return boolean
     */
    public static boolean isAdapt2Sw600Dp(Context context) {
        // A null context returns false before getResources would be reached.
        if (context == null) {
            return false;
        }
        return getSmallestScreenWidthDp(context) >= 600;
    }
}
