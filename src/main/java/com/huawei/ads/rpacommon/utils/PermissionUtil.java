/*
 * Checks the external-storage read and write permissions, asks for any that are missing, and turns
 * logging on or off based on them. Logging is enabled and initialised when dev mode is on or every
 * listed permission is granted. Otherwise logging is switched off without init.
 */
package com.huawei.ads.rpacommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.ads.log.AdsLogUtil;

/**
 * PermissionUtil
 *
 */
public class PermissionUtil {
    /**
     * 权限列表
     */
    public static String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * 检查权限
     *
     * @param activity 页面
     */
    public static void checkPermission(Activity activity) {
        for (String permission: PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Makes a separate request for each missing permission, each with request code
                // 100.
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 100);
            }
        }
    }

    /**
     * 初始化日志，根据是否开启开发者模式与是否有写入SD卡的权限
     *
     * @param activity 页面
     */
    public static void initLogsByCheckPermission(Activity activity) {
        // Same as the two-argument form with dev mode off, so logging depends only on the
        // permissions.
        initLogsByCheckPermission(activity, false);
    }

    /**
     * 检查是否有读写sd卡的权限
     *
     * @param activity 页面
     */
    public static boolean isHasPermission(Activity activity) {
        for (String permission: PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化日志，根据是否开启开发者模式与是否有写入SD卡的权限
     *
     * @param activity 页面
     * @param isInDevMode 是否在开发者模式
     */
    public static void initLogsByCheckPermission(Activity activity, boolean isInDevMode) {
        // Dev mode skips the permission check entirely. Without dev mode, one missing permission
        // is enough to disable logging and skip AdsLogUtil.init.
        if (!isInDevMode && !PermissionUtil.isHasPermission(activity)) {
            AdsLogUtil.setIsLogging(false);
            return;
        }
        AdsLogUtil.setIsLogging(true);
        AdsLogUtil.init(activity);
    }
}
