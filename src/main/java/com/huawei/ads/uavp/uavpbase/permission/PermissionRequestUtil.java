package com.huawei.ads.uavp.uavpbase.permission;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.permission.interfaces.BaseCallback;
import com.huawei.secure.android.common.intent.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The auxiliary class of runtime permission processing. Three callbacks are provided:
 * (1) {@link SingleCallback#onGranted()} can be called back upon authorization;
 * (2) {@link SimpleCallback#onRequest(boolean)} supports callback for providing authorization results;
 * (3) {@link FullCallback#onResult(Map)} can be called back in any case, and authorization results of each permission
 * are provided.
 *
 */
public final class PermissionRequestUtil {
    public static final String KEY_CALLBACK = "key_callback";
    public static final String KEY_PERMISSIONS = "key_permissions";
    public static final String KEY_CHECK_ALL = "key_check_all";

    /**
     * Static registry that carries the callback object across the Activity boundary, since the
     * intent holds only a string key. An entry stays here until the proxy activity removes it.
     */
    private static final Map<String, BaseCallback> CALLBACKS = new HashMap<>();

    private PermissionRequestUtil() {
    }

    /**
     * Obtain callbacks using a unique key.
     *
     * @param key   unique key value, which can be converted by {@link BaseCallback#hashCode()}
     * @param isAll whether to delete
     * @return callback to {@link BaseCallback}
     */
    @Nullable
    public static BaseCallback getCallback(String key, boolean isAll) {
        // With isAll true the entry is removed as it is read; with false it stays registered. An
        // unknown key returns null.
        return isAll ? CALLBACKS.remove(key) : CALLBACKS.get(key);
    }

    /**
     * Apply for permission and specify whether all permissions are obtained.
     *
     * @param context   context {@link Context}
     * @param permissions permissions of one or more required applications {@link Permission}.
     * @param callback  callback conditions {@link BaseCallback}
     */
    public static void request(@Nullable Context context, @NonNull ArrayList<String> permissions,
                               @NonNull BaseCallback callback) {
        // Defaults to all-mode, where every listed permission must be granted.
        request(context, permissions, callback, true);
    }

    /**
     * Apply for permission and specify whether all permissions are obtained.
     *
     * @param context   context {@link Context}
     * @param permissions permissions of one or more required applications {@link Permission}.
     * @param callback  callback conditions {@link BaseCallback}
     * @param checkAll  {@code true}: all permissions are authorized; {@code false}: any permission is authorized
     */
    public static void request(@Nullable Context context, @NonNull ArrayList<String> permissions,
                               @NonNull BaseCallback callback, boolean checkAll) {
        // A null context or an empty list returns without registering anything or invoking any
        // callback.
        if (context == null || permissions.size() < 1) {
            return;
        }

        // The key is the callback's hash code as text. Two callbacks with equal hash codes share a
        // key, and the later registration replaces the earlier one.
        String key = String.valueOf(callback.hashCode());
        CALLBACKS.put(key, callback);

        Intent intent = new Intent(context, PermissionProxyActivity.class);
        intent.putExtra(KEY_CALLBACK, key);
        intent.putStringArrayListExtra(KEY_PERMISSIONS, permissions);
        intent.putExtra(KEY_CHECK_ALL, checkAll);
        // The callback is registered before the activity starts, so it is present by the time the
        // proxy's onCreate looks it up.
        IntentUtils.safeStartActivity(context, intent);
    }
}
