/*
 * Selection callback passing an int selection type, the non-null TargetData and the anchorU,
 * anchorV float values.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.listeners;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

public interface OnSelectedListener {
    void onSelected(int selectedType, @NonNull TargetData targetData, float anchorU, float anchorV);
}
