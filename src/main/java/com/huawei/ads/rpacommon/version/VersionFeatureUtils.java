/*
 * Compares a two-part version number with the main and sub parts of an MdcVersion, and tests
 * whether a version is the 0.0 default.
 */
package com.huawei.ads.rpacommon.version;

public class VersionFeatureUtils {
    private static final int DEFAULT_VERSION = 0;

    public static boolean isVersionSatisfy(int versionMain, int versionSub, MdcVersion version) {
        if (versionMain > version.getMdcVersionMain()) {
            return true;
        }

        if (versionMain < version.getMdcVersionMain()) {
            return false;
        }

        // Main parts are equal here, so only the sub part decides; against 2.3, the versions 2.3
        // and 2.5 pass, 2.1 fails, and 3.0 already passed above.
        if (versionSub < version.getMdcVersionSub()) {
            return false;
        }

        return true;
    }

    public static boolean isDefaultVersion(int versionMain, int versionSub) {
        if (versionMain == DEFAULT_VERSION && versionSub == DEFAULT_VERSION) {
            return true;
        }

        return false;
    }
}
