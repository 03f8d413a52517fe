package com.huawei.ads.uavp.uavpbase.permission.interfaces;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * can be called back in any case, and authorization results of each permission are provided.
 *
 */
public interface FullCallback extends BaseCallback {
    /**
     * Obtain the callback of each authorization result.
     *
     * @param result all permission authorization results, where key indicates the permission name and value indicates
     * the permission authorization result
     */
    void onResult(@NonNull Map<String, Boolean> result);
}
