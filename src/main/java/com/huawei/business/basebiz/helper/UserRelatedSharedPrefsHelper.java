/*
 * Static helpers like the global ones, but backed by a SharedPreferences file named after the
 * current account id from UserInfoCache, so each account keeps its own values. The account id is
 * read again on every call, so after an account switch the same key reads and writes the new
 * account's file. The overloads that take a name open the file with that name instead and skip the
 * account lookup.
 */
package com.huawei.business.basebiz.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.util.Set;

/**
 * 当前账号下的Shared-Prefs操作类
 */
public final class UserRelatedSharedPrefsHelper {
    private static final String TAG = "UserRelatedSharedPrefsHelper";

    /**
     * Clears only the file of the account signed in at the time of the call.
     */
    public static void clear() {
        getSharedPrefs().edit().clear().apply();
    }

    public static boolean contains(String key) {
        return getSharedPrefs().contains(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPrefs().getBoolean(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return getSharedPrefs().getFloat(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getSharedPrefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getSharedPrefs().getLong(key, defValue);
    }

    private static SharedPreferences getSharedPrefs() {
        String accountId = UserInfoCache.getInstance().getAccountId();
        // An empty or null account id is only logged. The lookup still goes ahead with that value
        // as the file name.
        if (TextUtils.isEmpty(accountId)) {
            Logger.e(TAG, "[getSharedPrefs] accountId is null, is already logined?");
        }
        return Utils.getApp().getSharedPreferences(accountId, Context.MODE_PRIVATE);
    }

    @Nullable
    public static String getString(String key, @Nullable String defValue) {
        return getSharedPrefs().getString(key, defValue);
    }

    @Nullable
    public static Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return getSharedPrefs().getStringSet(key, defValues);
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPrefs().edit().putBoolean(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        getSharedPrefs().edit().putFloat(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getSharedPrefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getSharedPrefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, @Nullable String value) {
        getSharedPrefs().edit().putString(key, value).apply();
    }

    public static void putStringSet(@Nullable String key, @Nullable Set<String> values) {
        getSharedPrefs().edit().putStringSet(key, values).apply();
    }

    public static void remove(String key) {
        getSharedPrefs().edit().remove(key).apply();
    }

    /**
     * Shared-Prefs-Key定义
     */
    public static class Key {
        /**
         * 日程最后更新的时间戳
         */
        public static final String CALENDAR_LAST_TIMESTAMP = "calendar_last_timestamp";

        private Key() {
        }
    }

    /**
     * Reads key from the file called name. getSharedPrefs(name) gives null for a null or empty
     * name, so name must be non-empty here.
     */
    @Nullable
    public static boolean getBoolean(String name, String key, boolean defValue) {
        final SharedPreferences sharedPrefs = getSharedPrefs(name);
        return sharedPrefs.getBoolean(key, defValue);
    }

    @Nullable
    public static String getString(String name, String key, @Nullable String defValue) {
        final SharedPreferences sharedPrefs = getSharedPrefs(name);
        return sharedPrefs.getString(key, defValue);
    }

    /**
     * Writes through apply() to the named file, not the account file, so the value does not follow
     * account switches.
     */
    @Nullable
    public static void putBoolean(String name, String key, @Nullable boolean value) {
        final SharedPreferences sharedPrefs = getSharedPrefs(name);
        sharedPrefs.edit().putBoolean(key, value).apply();
    }

    @Nullable
    public static void putString(String name, String key, @Nullable String value) {
        final SharedPreferences sharedPrefs = getSharedPrefs(name);
        sharedPrefs.edit().putString(key, value).apply();
    }

    /**
     * Opens any named private file. Unlike the account lookup, it returns null instead of
     * proceeding when the name is null or empty.
     */
    public static SharedPreferences getSharedPrefs(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
