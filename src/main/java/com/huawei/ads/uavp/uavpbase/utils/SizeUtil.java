package com.huawei.ads.uavp.uavpbase.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

/**
 * 尺寸工具
 *
 */
public class SizeUtil {
    private SizeUtil() {
    }

    /**
     * 从数字资源id中获取尺寸
     *
     * @param id 数字资源id
     * @return float
     */
    public static float getDimension(@DimenRes int id) {
        return AppUtil.getApp().getResources().getDimension(id);
    }

    /**
     * From resources get Dimension Pixel Offset.
     *
     * @param id int
     * @return int
     */
    public static int getDimensionPixelOffset(@DimenRes int id) {
        return AppUtil.getApp().getResources().getDimensionPixelOffset(id);
    }

    /**
     * 从数字资源id中获取像素尺寸
     *
     * @param id Caution: int, not float!
     * @return int
     */
    public static int getDimensionPixelSize(@DimenRes int id) {
        return AppUtil.getApp().getResources().getDimensionPixelSize(id);
    }

    /**
     * 从DP转换到PX
     *
     * @param dpValue 单位dp
     * @return int
     */
    public static int dp2px(float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * getDensity() + 0.5f);
    }

    /**
     * px转换成dp
     *
     * @param pxValue 单位px
     * @return int
     */
    public static int px2dp(float pxValue) {
        return (int) (pxValue / getDensity() + 0.5f);
    }

    /**
     * px转换成sp
     *
     * @param pxValue 单位px
     * @return int
     */
    public static int px2sp(float pxValue) {
        // This divides by scaledDensity, so the user's font scale is taken into account.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * sp转为像素
     *
     * @param spValue 单位sp
     * @return int
     */
    public static int sp2px(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private static float getDensity() {
        // Uses the system resources' density, not the application's resources.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // ------------- Context-Dependent

    /**
     * dp转为像素
     *
     * @param context 上下文
     * @param dpValue dp
     * @return int
     */
    public static int dp2px(@NonNull Context context, float dpValue) {
        // Uses the given context's density, so the result can differ from dp2px(float).
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 从数字资源id中获取尺寸
     *
     * @param context 上下文
     * @param id      数字资源id
     * @return float
     */
    public static float getDimension(@NonNull Context context, @DimenRes int id) {
        return context.getResources().getDimension(id);
    }
}
