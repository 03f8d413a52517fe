package com.huawei.ads.uavp.uavpbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.ads.uavp.uavpbase.log.Log;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * 内部SP存储工具
 *
 */
public class SharedPreferencesUtil {
    private static final String TAG = "SharedPreferencesUtil";
    private static final String SHARED_PREFERENCES_KEY = "huawei_driveinsight_adsapp";

    private static final Gson GSON = new Gson();
    private static volatile SharedPreferences sInstance = null;

    private SharedPreferencesUtil() {
    }

    /**
     * Created lazily once, under the class lock. All values live in this one private file.
     */
    public static synchronized SharedPreferences getInstance() {
        if (sInstance == null) {
            sInstance = AppUtil.getApp().getSharedPreferences(SHARED_PREFERENCES_KEY,
                Context.MODE_PRIVATE);
        }
        return sInstance;
    }

    /**
     * 获取存储的布尔值
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的布尔值
     */
    public static boolean getBoolean(@NonNull String key, boolean defaultValue) {
        boolean result = defaultValue;

        // Booleans are stored as strings. Only "true" or "false", in any case, override the
        // default; anything else returns defaultValue.
        String valueTemp = getString(key);
        if (valueTemp != null) {
            if (valueTemp.equalsIgnoreCase("true")) {
                result = true;
            } else if (valueTemp.equalsIgnoreCase("false")) {
                result = false;
            }
        }

        return result;
    }

    /**
     * 获取存储的布尔值
     *
     * @param key 键值
     * @return 存储的布尔值
     */
    public static boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取存储的字节值
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的字节值
     */
    public static byte getByte(@NonNull String key, byte defaultValue) {
        // A missing key reads as "". The parse then fails and is logged, and the default is
        // returned.
        String valueTemp = getString(key);
        try {
            return Byte.parseByte(valueTemp);
        } catch (Exception e) {
            Log.ex(TAG, e, "getByte() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的字节值
     *
     * @param key 键值
     * @return 存储的字节值
     */
    public static byte getByte(@NonNull String key) {
        return getByte(key, (byte) 0);
    }

    /**
     * 获取存储的字符值
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的字符值
     */
    public static char getChar(@NonNull String key, char defaultValue) {
        String valueTemp = getString(key);
        try {
            // Only the first character is used. An empty string is caught and gives the default.
            return valueTemp.charAt(0);
        } catch (IndexOutOfBoundsException e) {
            Log.ex(TAG, e, "getChar() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的字符值
     *
     * @param key 键值
     * @return 存储的字符值
     */
    public static char getChar(@NonNull String key) {
        return getChar(key, (char) 0);
    }

    /**
     * 获取存储的双精度值
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的双精度值
     */
    public static double getDouble(@NonNull String key, double defaultValue) {
        String valueTemp = getString(key);
        try {
            // A missing key or text that is not a number is logged, and the default is returned.
            return Double.parseDouble(valueTemp);
        } catch (Exception e) {
            Log.ex(TAG, e, "getDouble() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的双精度值
     *
     * @param key 键值
     * @return 存储的双精度值
     */
    public static double getDouble(@NonNull String key) {
        return getDouble(key, 0.0D);
    }

    /**
     * 获取存储的浮点值
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的浮点值
     */
    public static float getFloat(@NonNull String key, float defaultValue) {
        String valueTemp = getString(key);
        try {
            return Float.parseFloat(valueTemp);
        } catch (Exception e) {
            Log.ex(TAG, e, "getFloat() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的浮点值
     *
     * @param key 键值
     * @return 存储的浮点值
     */
    public static float getFloat(@NonNull String key) {
        return getFloat(key, 0f);
    }

    /**
     * 获取存储的整型值
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的整型值
     */
    public static int getInteger(@NonNull String key, int defaultValue) {
        String valueTemp = getString(key);
        try {
            // An empty value returns the default without logging. Only text that is not a number
            // is logged.
            if (!CheckUtil.isEmpty(valueTemp)) {
                return Integer.parseInt(valueTemp);
            }
            return defaultValue;
        } catch (Exception e) {
            Log.ex(TAG, e, "getInteger() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的整型值
     *
     * @param key 键值
     * @return 存储的整型值
     */
    public static int getInteger(@NonNull String key) {
        return getInteger(key, 0);
    }

    /**
     * 获取存储的列表
     *
     * @param key          键值
     * @param clazz        列表中对象的类型
     * @param defaultValue 获取不到的默认值
     * @param <T>          返回列表中泛型对象
     * @return 存储的列表
     */
    public static <T> List<T> getList(@NonNull String key, @NonNull Class<T> clazz, List<T> defaultValue) {
        if (key.isEmpty()) {
            return defaultValue;
        }

        // The JSON is parsed with Gson. An empty key, an empty string or parse errors return
        // defaultValue.
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        String jsonString = getString(key);
        try {
            if (!CheckUtil.isEmpty(jsonString)) {
                return GSON.fromJson(jsonString, type);
            }

        } catch (Exception e) {
            Log.ex(TAG, e, "getList() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的长整型值
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的长整型值
     */
    public static long getLong(@NonNull String key, long defaultValue) {
        String valueTemp = getString(key);
        try {
            return Long.parseLong(valueTemp);
        } catch (Exception e) {
            Log.ex(TAG, e, "getLong() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的长整型值
     *
     * @param key 键值
     * @return 存储的长整型值
     */
    public static long getLong(@NonNull String key) {
        return getLong(key, 0);
    }

    /**
     * 获取存储的集合
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储集合
     */
    public static Set<String> getSet(@NonNull String key, Set<String> defaultValue) {
        if (key.isEmpty()) {
            return defaultValue;
        }

        try {
            // This reads a native string set. If the key holds a string written by put(), the
            // exception is caught and the default is returned.
            return getInstance().getStringSet(key, defaultValue);
        } catch (Exception e) {
            Log.ex(TAG, e, "getSet() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的集合
     *
     * @param key 键值
     * @return 存储集合
     */
    @Nullable
    public static Set<String> getSet(@NonNull String key) {
        return getSet(key, null);
    }

    /**
     * 获取存储的短整型值
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的短整型值
     */
    public static short getShort(@NonNull String key, short defaultValue) {
        String valueTemp = getString(key);
        try {
            return Short.parseShort(valueTemp);
        } catch (Exception e) {
            Log.ex(TAG, e, "getShort() Catch An Exception");
        }

        return defaultValue;
    }

    /**
     * 获取存储的短整型值
     *
     * @param key 键值
     * @return 存储的短整型值
     */
    public static short getShort(@NonNull String key) {
        return getShort(key, (short) 0);
    }

    /**
     * 获取存储的字符串
     *
     * @param key          键值
     * @param defaultValue 获取不到的默认值
     * @return 存储的字符串
     */
    public static String getString(@NonNull String key, String defaultValue) {
        String valueTemp;
        try {
            // Any failure while reading is logged and replaced by defaultValue.
            valueTemp = getInstance().getString(key, defaultValue);
        } catch (Exception e) {
            Log.ex(TAG, e, "getString() Catch An Exception");
            valueTemp = defaultValue;
        }
        return valueTemp;
    }

    /**
     * 获取存储的字符串
     *
     * @param key 键值
     * @return 存储的字符串
     */
    public static String getString(@NonNull String key) {
        // The default is "", not null. The typed getters rely on that when the key is missing.
        return getString(key, "");
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的布尔值
     */
    public static void put(@NonNull String key, boolean value) {
        // Every scalar is stored as its String.valueOf text. It must be read back with the
        // matching typed getter.
        put(key, String.valueOf(value));
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的字节值
     */
    public static void put(@NonNull String key, byte value) {
        put(key, String.valueOf(value));
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的字符值
     */
    public static void put(@NonNull String key, char value) {
        put(key, String.valueOf(value));
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的双精度值
     */
    public static void put(@NonNull String key, double value) {
        put(key, String.valueOf(value));
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的浮点值
     */
    public static void put(@NonNull String key, float value) {
        put(key, String.valueOf(value));
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的整型值
     */
    public static void put(@NonNull String key, int value) {
        put(key, String.valueOf(value));
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的长整型值
     */
    public static void put(@NonNull String key, long value) {
        put(key, String.valueOf(value));
    }

    /**
     * 设置键值列表
     *
     * @param key   键值
     * @param value 存储集合
     */
    public static void put(@NonNull String key, @NonNull Set<String> value) {
        if (!key.isEmpty()) {
            // Empty keys are ignored. apply() writes asynchronously, so the new value is visible
            // in memory at once.
            getInstance().edit().putStringSet(key, value).apply();
        }
    }

    /**
     * 设置键值列表
     *
     * @param key   键值
     * @param value 存储的列表
     * @param <T>   列表中的泛型对象
     */
    public static <T> void put(@NonNull String key, List<T> value) {
        Type type = new TypeToken<List<T>>() {
        }.getType();
        try {
            // The list is stored as a JSON string under key. Serialisation errors are logged and
            // nothing is written.
            put(key, GSON.toJson(value, type));
        } catch (Exception e) {
            Log.ex(TAG, e, "getString() Catch An Exception");
        }
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的短整型值
     */
    public static void put(@NonNull String key, short value) {
        put(key, String.valueOf(value));
    }

    /**
     * 设置键值内容
     *
     * @param key   键值
     * @param value 存储的字符串
     */
    public static void put(@NonNull String key, String value) {
        // Empty keys are ignored silently.
        if (!key.isEmpty()) {
            getInstance().edit().putString(key, value).apply();
        }
    }


    /**
     * 删除键值
     *
     * @param key 键值
     */
    public static void remove(@NonNull String key) {
        if (!key.isEmpty()) {
            // Empty keys are ignored. The removal is applied asynchronously.
            getInstance().edit().remove(key).apply();
        }
    }
}
