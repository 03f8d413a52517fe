/*
 * Stores every value as a string in one private SharedPreferences file and parses it back with
 * fixed defaults. Writes go through putString2, which skips empty keys. Reads go through
 * getStringOrDefault, which turns any exception into the default. putSecureString and
 * getStringSafe add AppUtils2 encryption around the same string storage.
 */
package com.elvatra.ads.mobileapp.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.log.AppLogger;

public abstract class PrefsUtil {
    private static final Gson gson = new Gson();

    public static volatile android.content.SharedPreferences prefs;

    /**
     * Synchronized lazy creation; needs AppStringUtil.application set first.
     */
    public static synchronized SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = AppStringUtil.application.getSharedPreferences("huawei_driveinsight_adsapp", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putString2(@NonNull String key, String value) {
        if (!key.isEmpty()) {
            // apply writes to disk asynchronously, while the in-memory value is visible at once.
            getPrefs().edit().putString(key, value).apply();
        }
    }

    public static String getStringOrDefault(String key, String def) {
        try {
            return getPrefs().getString(key, def);
        } catch (Exception e) {
            AppLogger.logError("j", e, "getString() Catch An Exception");
            return def;
        }
    }

    public static String getStringSafe(String key) {
        String ciphertext = getStringOrDefault(key, "");
        // An empty stored value is returned as "" without decryption, matching putSecureString,
        // which stores "" for an empty value.
        if (TextUtils.isEmpty(ciphertext)) {
            return "";
        } else {
            return AppUtils2.decrypt(ciphertext);
        }
    }

    public static void putInt(String key, int value) {
        putString2(key, String.valueOf(value));
    }

    public static int getInt(String key) {
        String string = getStringOrDefault(key, "");
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string);
            } catch (Exception e) {
                AppLogger.logError("j", e, "getInteger() Catch An Exception");
            }
        }
        // A missing or unparsable value reads as 0, so a stored 0 cannot be told apart from an
        // absent key.
        return 0;
    }

    public static void putBoolean(String key, boolean value) {
        putString2(key, String.valueOf(value));
    }

    public static boolean getBoolean(String key) {
        String value = getStringOrDefault(key, "");
        if (value == null) {
            return false;
        } else if (value.equalsIgnoreCase("true")) {
            return true;
        } else if (value.equalsIgnoreCase("false")) {
            return false;
        } else {
            return false;
        }
    }

    public static long getLong(String key) {
        String string = getStringOrDefault(key, "");
        if (!TextUtils.isEmpty(string)) {
            try {
                return Long.parseLong(string);
            } catch (Exception e) {
                AppLogger.logError("j", e, "getLong() Catch An Exception");
            }
        }
        return (long) 0;
    }

    public static void putSecureString(@NonNull String key, String value) {
        String ciphertext = TextUtils.isEmpty(value) ? "" : AppUtils2.encrypt(value);
        putString2(key, ciphertext);
    }

    public static void remove(String key) {
        if (!key.isEmpty()) {
            // commit writes synchronously, unlike the apply used for writes.
            getPrefs().edit().remove(key).commit();
        }
    }
}
