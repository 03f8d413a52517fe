/*
 * A static-only holder: its private constructor blocks instances, and getFlavorCfg returns
 * BuildConfig.pkgType unchanged.
 */
package com.huawei.rtc.rtsa4j;

/**
 * The flavor this RTSA SDK build was made for, which picks the GRS keys and paths.
 */
public final class FlavorConfigUtil {
    private FlavorConfigUtil() {
    }

    public static String getFlavorCfg() {
        return BuildConfig.pkgType;
    }
}
