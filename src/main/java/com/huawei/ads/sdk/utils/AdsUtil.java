/*
 * Static helpers and shared state. The environment and SDK version come straight from VpdUtils,
 * the source is read reflectively from BuildConfig, and a vehicle type selects the car type and
 * image stored in VariableUtil and EpaUtil.
 */
package com.huawei.ads.sdk.utils;

import android.util.Log;

import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.constant.EpaCarEnum;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.interfaces.AdsProvider;
import com.huawei.ads.uavp.controlcommon.BuildConfig;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import java.lang.reflect.Field;

/**
 * AdsUtil
 */
public class AdsUtil {
    /**
     * Process-wide mutable fields; this class only declares them and never reads or writes them.
     */
    public static AdsProvider adsProvider;
    public static boolean isJumpApp;

    public static boolean isJumpEpa;

    private static final String TAG = "AdsUtil";

    public static String getEnv() {
        return VpdUtils.getEnv();
    }

    /**
     * 获取当前来源
     *
     * @return 当前关联来源
     */
    public static int getSource() {
        // 通过反射读取BuildConfig中的SOURCE，失败时返回0
        int source = 0;
        try {
            Field field = BuildConfig.class.getDeclaredField("SOURCE");
            // Field.get ignores its argument for a static field. A missing field throws and leaves
            // source at 0, and so do a non-Integer value (ClassCastException) and a null value
            // (NullPointerException on unboxing).
            source = (Integer) field.get(BuildConfig.class);
        } catch (Exception e) {
            Log.i(TAG, "get source failed: " + e.getMessage());
        }
        return source;
    }

    /**
     * 获取VPD sdk版本信息
     *
     * @return VPD sdk版本信息
     */
    public static String getVpdSdkVersion() {
        return VpdUtils.getSdkVersion();
    }

    /**
     * 初始化车辆类型和车辆图片
     *
     * @param vehicleInfo vehicleInfo
     */
    public static void initCarTypeAndImg(VehicleInfo vehicleInfo) {
        // Car type and image id come from the same enum entry, so the two stay consistent. A null
        // lookup result would throw on the next line.
        EpaCarEnum carType = EpaCarEnum.getEpaCarEnum(vehicleInfo.getVehicleType());
        VariableUtil.setCarType(carType.getCarType());
        EpaUtil.carImgId = carType.getCarImgId();
    }
}
