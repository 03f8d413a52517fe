package com.huawei.ads.uavp.controlcommon.listener;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

/**
 * Reports the selected element together with its floor and mode; elementData is never null.
 */
public interface OnMapSelectedListener {
    /**
     * Triggered when a map element is selected.
     */
    void onSelected(int floor, int mode, @NonNull TargetData elementData);
}
