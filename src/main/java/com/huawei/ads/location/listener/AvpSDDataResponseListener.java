/*
 * Callback that receives the SD map data of a parking area; the argument is declared non-null.
 */
package com.huawei.ads.location.listener;

import androidx.annotation.NonNull;

import com.huawei.ads.location.model.AvpSDData;

/**
 * Receives the SD map data of a parking area.
 */
public interface AvpSDDataResponseListener {
    void onAvpSDDataResponse(@NonNull AvpSDData avpSdData);
}
