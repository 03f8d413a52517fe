package com.huawei.ivcs.cloudliving.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * GlobalPreferencesHelper
 */
public class GlobalPreferencesHelper {
    private static final String DESENSITISE_PREFERENCES = "dvr_cloud_rtsa_preferences";

    /**
     * CA版本名
     */
    public static String CA_VERSION_NAME = "caVersionName";

    /**
     * grs版本名
     */
    public static String GRS_VERSION_NAME = "grsVersionName";

    /**
     * SharedPreferences
     */
    private final SharedPreferences preferences;

    private static GlobalPreferencesHelper sPreferencesUtil;

    private GlobalPreferencesHelper(Context context) {
        // Private mode file; all instances share this one preferences name.
        preferences = context.getSharedPreferences(DESENSITISE_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * 获取单例对象
     *
     * @param context Context
     * @return GlobalPreferencesHelper
     */
    public static GlobalPreferencesHelper getInstance(Context context) {
        // Double-checked locking without volatile; the first caller's Context is retained for the
        // process lifetime.
        if (sPreferencesUtil == null) {
            synchronized (GlobalPreferencesHelper.class) {
                if (sPreferencesUtil == null) {
                    sPreferencesUtil = new GlobalPreferencesHelper(context);
                }
            }
        }
        return sPreferencesUtil;
    }

    /**
     * 清理存放的键值对
     *
     * @param key key
     */
    public void clearKeyValue(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // apply() writes asynchronously; the value is visible in memory immediately but may not
        // yet be on disk.
        editor.apply();
    }

    /**
     * 获取 boolean 值
     *
     * @param key          key
     * @param defaultValue defaultValue
     * @return 实际的key对应的value值或者默认值
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 获取 int 值
     *
     * @param key          key
     * @param defaultValue defaultValue
     * @return int
     */
    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 获取String 值
     *
     * @param key          key
     * @param defaultValue defaultValue
     * @return String
     */
    public String getStringValue(String key, String defaultValue) {
        // Only the method name is logged, never the key or value.
        LoggerUtil.info(DESENSITISE_PREFERENCES, "getStringValue");
        return preferences.getString(key, defaultValue);
    }

    /**
     * 设置 boolean 值
     *
     * @param key   key
     * @param value value
     */
    public void putBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 设置 int 值
     *
     * @param key   key
     * @param value value
     */
    public void putIntValue(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 设置 String 值
     *
     * @param key   key
     * @param value value
     */
    public void putStringValue(String key, String value) {
        LoggerUtil.info(DESENSITISE_PREFERENCES, "putStringValue");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

}
