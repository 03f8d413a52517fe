/*
 * Callback reporting a target change as an int selection type plus the non-null TargetData.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

public interface OnTargetChangedListener {
    void onTargetChanged(int selectedType, @NonNull TargetData targetData);
}
