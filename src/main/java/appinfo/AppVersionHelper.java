/*
 * Reads the version name afresh on each call through the Utils app instance.
 */
package appinfo;

import com.huawei.core.base.utils.Utils;

/**
 * The app's version name, as the agreement requests send it.
 */
public final class AppVersionHelper {
    private AppVersionHelper() {
    }

    public static String getAppVersion() {
        return Utils.getVersionName(Utils.getApp());
    }
}
