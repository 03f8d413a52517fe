/*
 * Static helpers that read a package's version name and look up the app's own integer and string
 * resources by name at run time. Each returns a fallback instead of throwing.
 */
package com.huawei.ivcs.cloudliving.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the app's version and the cloud-living settings that the app's resources give by name.
 */
public final class ResourceUtil {
    private static final String TAG = "ResourceUtil";

    private ResourceUtil() {
    }

    /**
     * 获取应用版本名
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 版本名，取不到时为""
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            // Flags 0 requests only the basic package info, which is enough to read versionName.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LoggerUtil.error(TAG, "getVersionName NameNotFoundException");
            return "";
        }
    }

    /**
     * 读取整型配置: the integer resource of that name
     *
     * @param context 上下文
     * @param key     资源名
     * @return 配置值，没有时为0
     */
    public static int getIntProperties(Context context, String key) {
        // getIdentifier returns 0 when the app package has no integer resource of that name, so a
        // missing key and a stored 0 read the same.
        int id = context.getResources().getIdentifier(key, "integer", context.getPackageName());
        return id == 0 ? 0 : context.getResources().getInteger(id);
    }

    /**
     * 读取字符串配置: the string resource of that name
     *
     * @param context 上下文
     * @param key     资源名
     * @return 配置值，没有时为""
     */
    public static String getStringProperties(Context context, String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        // The same lookup for strings; a found id is resolved for the context's current
        // configuration.
        return id == 0 ? "" : context.getString(id);
    }
}
