/*
 * Checks whether a major.minor version lies inside the inclusive range set by an
 * AdsVersion.Version's minimum and maximum, comparing majors first and minors only when the majors
 * are equal.
 */
package com.huawei.ads.sdk.epa.utils;

import com.huawei.ads.rpa.net.proto.AdsVersion;

/**
 * 版本判断工具类
 */

public class VersionUtils {
    /**
     * 查看系统版本号是否满足业务需要的版本
     *
     * @param currentVersionMajor 主版本号
     * @param currentVersionMinor 次版本号
     * @param requiredVersion 需要的版本
     * @return 是否满足版本要求
     */
    public static boolean isSatisfied(int currentVersionMajor, int currentVersionMinor, AdsVersion.Version requiredVersion) {
        // Both bounds are inclusive: with a range of 1.2 to 2.3, versions 1.2 and 2.3 pass and 2.4
        // fails the maximum check.
        boolean isVersionMaxSatisfy = isVersionMaxSatisfy(currentVersionMajor, currentVersionMinor, requiredVersion.getMaxMajorVer(), requiredVersion.getMaxMinorVer());
        boolean isVersionMinSatisfy = isVersionMinSatisfy(currentVersionMajor, currentVersionMinor, requiredVersion.getMinMajorVer(), requiredVersion.getMinMinorVer());
        return isVersionMaxSatisfy && isVersionMinSatisfy;
    }

    public static boolean isVersionMaxSatisfy(int currentVersionMajor, int currentVersionMinor, int maxVersionMajor, int maxVersionMinor) {
        return currentVersionMajor < maxVersionMajor || (currentVersionMajor == maxVersionMajor && currentVersionMinor <= maxVersionMinor);
    }

    public static boolean isVersionMinSatisfy(int currentVersionMajor, int currentVersionMinor, int minVersionMajor, int minVersionMinor) {
        // A lower major fails at once; with an equal major the minor must reach the minimum, so
        // 2.6 fails against 2.7 while 3.0 passes.
        return currentVersionMajor >= minVersionMajor && (currentVersionMajor != minVersionMajor || currentVersionMinor >= minVersionMinor);
    }
}
