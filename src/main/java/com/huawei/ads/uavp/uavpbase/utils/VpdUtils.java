/*
 * Holds process-wide VPD settings in static fields, set by initEnv and setAuthMode, and supplies
 * defaults when they are unset: a null or empty env reads as "pre" and a null auth mode reads as
 * AuthModeEnum.HW.
 */
package com.huawei.ads.uavp.uavpbase.utils;

import android.text.TextUtils;

import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;

/**
 * VPD IRD 工具集
 */

public class VpdUtils {
    /**
     * 环境变量
     */
    public static String env = null;
    /**
     * 当前授权模式
     */
    public static AuthModeEnum authModeEnum;
    /**
     *  开启本地debug模式
     */
    public static boolean isDebugLocal;
    /**
     *  VPD Service 是否可用标记
     */
    public static Boolean vpdAvailable = null;

    /**
     * 判断VPD的运行环境
     * 未设置时为 pre
     *
     * @return 环境值
     */
    public static String getEnv() {
        if (TextUtils.isEmpty(env)) {
            return "pre";
        }
        return env;
    }

    /**
     * Stored as given; null or an empty string makes getEnv fall back to "pre".
     */
    public static void initEnv(String env1) {
        env = env1;
    }

    public static AuthModeEnum getAuthMode() {
        return authModeEnum == null ? AuthModeEnum.HW : authModeEnum;
    }

    public static void setAuthMode(AuthModeEnum authMode) {
        authModeEnum = authMode;
    }

    /**
     * 获得sdk版本信息
     * <p>
     * 格式：“sdk版本号-hima-环境类型”
     *
     * @return sdk版本信息
     */

    public static String getSdkVersion() {
        String[] versionArray = {"1.5.29.001", "hima", getEnv()};
        return TextUtils.join("-", versionArray);
    }

    /**
     * Returns the same value as getEnv(), and getWssDomain() does the same.
     */
    public static String getHttpDomain() {
        if (TextUtils.isEmpty(env)) {
            return "pre";
        }
        return env;
    }

    public static String getWssDomain() {
        if (TextUtils.isEmpty(env)) {
            return "pre";
        }
        return env;
    }
}
