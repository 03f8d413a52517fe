package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 路线类型 */
@IntDef({RouteType.CAR, RouteType.HUMAN})
@Retention(RetentionPolicy.SOURCE)
public @interface RouteType {
    /** 车辆线路 */
    int CAR = 0;
    /** 人 -> 车的线路 */
    int HUMAN = 1;
}
