package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 地图模式
 * 
 */
@IntDef({MapModeState.SELF_CAR_CENTERED, MapModeState.OVERVIEW, MapModeState.TOUCH})
@Retention(RetentionPolicy.SOURCE)
public @interface MapModeState {
    /**
     * 车辆居中模式
     */
    int SELF_CAR_CENTERED = 0;
    /**
     * 地图概览模式
     */
    int OVERVIEW = 1;
    /**
     * 触控模式
     */
    int TOUCH = 2;
}
