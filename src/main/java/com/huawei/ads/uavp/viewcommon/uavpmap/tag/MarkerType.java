package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 点位样式资源 */
@IntDef({MarkerType.BEGIN_POINT, MarkerType.END_POINT, MarkerType.NEW_SPOT, MarkerType.SELECTED, MarkerType.OCCUPIED})
@Retention(RetentionPolicy.SOURCE)
public @interface MarkerType {
    /** 起点 */
    int BEGIN_POINT = 0;
    /** 终点 */
    int END_POINT = 1;
    /** 新车位 */
    int NEW_SPOT = 2;
    /** 已选中的车位 */
    int SELECTED = 3;
    /** 车位有车 */
    int OCCUPIED = 4;

}
