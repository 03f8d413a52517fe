/*
 * Pairs each VPD-unavailable state from CarVPDStateEnum with a message string resource. Callers
 * read vpdState to match a state and messageRes to load its text.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.releaseadssdk.R;

/**
 * VPD不可用类型
 */
public enum VpdUnavailableType {
    /**
     * 不支持当前楼层泊车
     */
    VPD_UNAVAILABLE_FLOOR(CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR, R.string.vpd_unavailable_floor_info),
    /**
     * 不支持当前区域泊车
     */
    VPD_UNAVAILABLE_AREA(CarVPDStateEnum.VPD_UNAVAILABLE_AREA, R.string.vpd_unavailable_floor_info),
    ;
    public CarVPDStateEnum vpdState;
    public int messageRes;

    VpdUnavailableType(CarVPDStateEnum vpdState, int messageRes) {
        this.vpdState = vpdState;
        this.messageRes = messageRes;
    }
}
