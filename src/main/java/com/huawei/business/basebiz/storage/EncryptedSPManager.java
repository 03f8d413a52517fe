/*
 * Stores strings and Gson-serialized objects in a private SharedPreferences file. Every key is
 * replaced by its SHA-256 digest, and every non-empty value is encrypted through AESGCMUtils as a
 * hex IV followed by hex ciphertext. A single lazily created instance holds the preferences. If no
 * application context is available when it is created, the preferences stay null and each
 * operation only logs, except putString, which first tries to open them again. Reads reverse the
 * steps: hash the key, fetch, decrypt, and for objects parse the JSON with Gson.
 */
package com.huawei.business.basebiz.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.SHAUtil;
import com.huawei.core.base.utils.Utils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.ProviderException;

/**
 * 加密SP管理类
 */
public class EncryptedSPManager {
    private static final String TAG = "EncryptedSPManager";

    private static final String SP_NAME = "ivcs_encrypted_sp";

    private static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile EncryptedSPManager instance;

    private SharedPreferences sharedPreferences;

    private EncryptedSPManager() {
        createSP();
    }

    /**
     * Opens the file only while the field is still null, so repeated calls keep the first
     * SharedPreferences.
     */
    private void createSP() {
        if (Utils.getApp() == null) {
            Logger.e(TAG, "Utils.getApp() is null");
            return;
        }
        if (sharedPreferences == null) {
            sharedPreferences = Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
    }

    // 前24位十六进制字符为iv，其余为密文
    private String decryptData(String data) {
        String result = data;
        // Shorter or empty input is returned unchanged, which lets plain defaults and empty stored
        // values pass through.
        if (!TextUtils.isEmpty(data) && data.length() >= 24) {
            // 24 hex characters decode to a 12-byte IV.
            String iv = data.substring(0, 24);
            String cipherText = data.substring(24);
            try {
                byte[] rawData = AESGCMUtils.decrypt(ByteUtils.hexToByteArr(iv), ByteUtils.hexToByteArr(cipherText));
                result = new String(rawData, StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IOException | ProviderException e) {
                // A failed decryption, such as a GCM tag mismatch, gives an empty string rather
                // than the stored text.
                result = "";
                Logger.e(TAG, "decrypt data failed" + e);
            }
        }
        return result;
    }

    private String encryptData(String data) {
        // Null or empty values are stored as they are, unencrypted.
        if (TextUtils.isEmpty(data)) {
            Logger.i(TAG, "data is empty");
            return data;
        }
        // If encryption fails, an empty string is returned and stored instead of the plaintext.
        String result = data;
        try {
            byte[] rawByte = data.getBytes(StandardCharsets.UTF_8);
            result = AESGCMUtils.encrypt(rawByte);
        } catch (GeneralSecurityException | IOException | ProviderException e) {
            result = "";
            Logger.e(TAG, "encrypt data failed" + e);
        }
        return result;
    }

    /**
     * 获取单例
     *
     * @return 加密SP管理类
     */
    public static EncryptedSPManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new EncryptedSPManager();
                }
            }
        }
        return instance;
    }

    /**
     * 删除所有数据
     */
    public void clear() {
        if (sharedPreferences != null) {
            boolean ret = sharedPreferences.edit().clear().commit();
            Logger.d(TAG, "clear is " + (ret ? "success" : "failed"));
        } else {
            Logger.w(TAG, "clear is failed: sp is null");
        }
    }

    /**
     * 是否包含指定键
     *
     * @param key 键
     * @return true if this preferences contains a value for the given
     */
    public boolean contains(String key) {
        if (sharedPreferences != null) {
            // The key is hashed the same way as on write, so callers pass the plain key.
            return sharedPreferences.contains(SHAUtil.getSHA256(key));
        } else {
            Logger.w(TAG, "getString is failed: sp is null");
            return false;
        }
    }

    /**
     * 泛型函数，对象的反序列化
     *
     * @param key   键名
     * @param clazz 目标类型
     * @param <T>   目标类型泛型
     * @return 泛型反序列化结果
     */
    @Nullable
    public <T> T getSerializable(String key, Class<T> clazz) {
        T serializable = null;
        if (sharedPreferences != null) {
            try {
                // A missing key reads as an empty string, which Gson turns into null. A failed
                // decryption also yields an empty string, so it too returns null like a missing
                // value.
                String value2 = decryptData(sharedPreferences.getString(SHAUtil.getSHA256(key), ""));
                serializable = new Gson().fromJson(value2, clazz);
            } catch (JsonSyntaxException jsonSyntaxException) {
                Logger.e(TAG, "[getSerializable] string JsonSyntaxException",
                    jsonSyntaxException);
            }
        } else {
            Logger.w(TAG, "getSerializable is failed: sp is null");
        }
        return serializable;
    }

    /**
     * 读取对应键的值，如果对应值不存在，则读取默认传入的值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 读取到的字符串
     */
    @Nullable
    public String getString(String key, @Nullable String defaultValue) {
        if (sharedPreferences != null) {
            // The default also passes through decryptData, so it comes back unchanged only when it
            // is null, empty or shorter than 24 characters.
            return decryptData(sharedPreferences.getString(SHAUtil.getSHA256(key), defaultValue));
        }
        Logger.w(TAG, "getString is failed: sp is null");
        // Without preferences the result is an empty string, not defaultValue.
        return "";
    }

    /**
     * 泛型函数，任意对象存入sp
     *
     * @param key   键名
     * @param value 任意类型的值
     * @param <T>   泛型
     */
    public <T> void putSerializable(String key, @Nullable T value) {
        if (sharedPreferences != null) {
            // A null value serializes to the JSON text null, which is stored encrypted and later
            // parsed back to null.
            String json = new Gson().toJson(value);
            boolean ret = sharedPreferences.edit().putString(SHAUtil.getSHA256(key), encryptData(json)).commit();
            Logger.d(TAG, "putSerializable is " + (ret ? "success" : "failed") + ", the key is "
                + DesensitizeUtil.desensitizeStr(key));
        } else {
            Logger.w(TAG, "putSerializable is failed: sp is null");
        }
    }

    /**
     * 把字符串存到sp
     *
     * @param key   键名
     * @param value 字符串
     */
    public void putString(String key, @Nullable String value) {
        // Unlike the other methods, this retries opening the preferences in case no application
        // context existed when the singleton was built.
        createSP();
        if (sharedPreferences != null) {
            boolean ret = sharedPreferences.edit().putString(SHAUtil.getSHA256(key), encryptData(value)).commit();
            Logger.d(TAG, "putString is " + (ret ? "success" : "failed") + ", the key is " + key);
        } else {
            Logger.w(TAG, "putString is failed: sp is null");
        }
    }

    /**
     * 删除指定键的值
     *
     * @param key 键
     */
    public void remove(String key) {
        if (sharedPreferences != null) {
            // commit() writes synchronously; its result is only logged, not returned.
            boolean ret = sharedPreferences.edit().remove(SHAUtil.getSHA256(key)).commit();
            Logger.d(TAG, "remove is " + (ret ? "success" : "failed") + ", the key is " + key);
        } else {
            Logger.w(TAG, "remove is failed: sp is null");
        }
    }
}
