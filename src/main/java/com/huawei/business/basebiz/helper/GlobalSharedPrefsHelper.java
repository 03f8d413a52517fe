/*
 * Static helpers that read and write the app-wide SharedPreferences file named global, opened in
 * private mode from the application context returned by Utils.getApp(). Every method looks the
 * file up again. Every write or removal commits through apply(), so the in-memory value changes at
 * once while the disk write happens in the background and failures are not reported.
 */
package com.huawei.business.basebiz.helper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.huawei.core.base.utils.Utils;

import java.util.Set;

/**
 * 全局Shared-Prefs操作类
 */
public final class GlobalSharedPrefsHelper {
    private static final String SHARED_PREFERENCES_NAME = "global";

    /**
     * Removes every key in the global file, including those written by other callers of this
     * helper.
     */
    public static void clear() {
        getGlobalSharedPrefs().edit().clear().apply();
    }

    public static boolean contains(String key) {
        return getGlobalSharedPrefs().contains(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getGlobalSharedPrefs().getBoolean(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return getGlobalSharedPrefs().getFloat(key, defValue);
    }

    /**
     * Fetched on each call rather than cached. The framework returns the same SharedPreferences
     * object for the same name, so repeated lookups see each other's writes.
     */
    private static SharedPreferences getGlobalSharedPrefs() {
        return Utils.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return getGlobalSharedPrefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getGlobalSharedPrefs().getLong(key, defValue);
    }

    @Nullable
    public static String getString(String key, @Nullable String defValue) {
        return getGlobalSharedPrefs().getString(key, defValue);
    }

    @Nullable
    public static Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return getGlobalSharedPrefs().getStringSet(key, defValues);
    }

    public static void putBoolean(String key, boolean value) {
        getGlobalSharedPrefs().edit().putBoolean(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        getGlobalSharedPrefs().edit().putFloat(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getGlobalSharedPrefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getGlobalSharedPrefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, @Nullable String value) {
        getGlobalSharedPrefs().edit().putString(key, value).apply();
    }

    public static void putStringSet(@Nullable String key, @Nullable Set<String> values) {
        getGlobalSharedPrefs().edit().putStringSet(key, values).apply();
    }

    public static void remove(String key) {
        getGlobalSharedPrefs().edit().remove(key).apply();
    }
}
