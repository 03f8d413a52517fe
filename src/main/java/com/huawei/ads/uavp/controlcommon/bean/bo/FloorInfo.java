/*
 * Immutable pair of a floor number and a floor name. The number is a boxed Integer and may be
 * null; toString prints only the number.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import androidx.annotation.NonNull;

public class FloorInfo {
    private final Integer mCurrentFloor;
    private final String mName;

    public FloorInfo(Integer currentFloor, String name) {
        this.mCurrentFloor = currentFloor;
        this.mName = name;
    }

    public Integer getCurrentFloor() {
        return this.mCurrentFloor;
    }

    public String getName() {
        return this.mName;
    }

    @NonNull
    public String toString() {
        return "FloorInfo{mCurrentFloor=" + this.mCurrentFloor + "}";
    }
}
