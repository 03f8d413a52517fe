/*
 * A static pass-through to the EncryptedSPManager singleton, so callers need not fetch the
 * instance themselves. Each call looks up the instance anew and adds no logic of its own.
 */
package com.huawei.business.basebiz.helper;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.storage.EncryptedSPManager;

/**
 * 加密Shared-Prefs操作类: keys are hashed and values encrypted by {@link EncryptedSPManager}.
 */
public final class EncryptedSharedPrefsHelper {
    private EncryptedSharedPrefsHelper() {
    }

    public static boolean contains(String key) {
        return EncryptedSPManager.getInstance().contains(key);
    }

    public static String getString(String key, @Nullable String defValue) {
        return EncryptedSPManager.getInstance().getString(key, defValue);
    }

    public static void putString(String key, @Nullable String value) {
        EncryptedSPManager.getInstance().putString(key, value);
    }

    /**
     * May return null, as marked; clazz names the type the manager reads back.
     */
    @Nullable
    public static <T> T getSerializable(String key, Class<T> clazz) {
        return EncryptedSPManager.getInstance().getSerializable(key, clazz);
    }

    /**
     * A null value is allowed, as marked; what the manager stores for it is decided there.
     */
    public static <T> void putSerializable(String key, @Nullable T value) {
        EncryptedSPManager.getInstance().putSerializable(key, value);
    }

    public static void remove(String key) {
        EncryptedSPManager.getInstance().remove(key);
    }
}
