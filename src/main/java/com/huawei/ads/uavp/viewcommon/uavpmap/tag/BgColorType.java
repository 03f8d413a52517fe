/*
 * Defines five int codes, 0 to 4, that lint allows where BgColorType annotates a value; source
 * retention only.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 背景颜色类型
 */
@IntDef({BgColorType.PILLAR, BgColorType.WALL, BgColorType.MAP_ROAD, BgColorType.ELEVATOR, BgColorType.OTHER_OBSTACLE})
@Retention(RetentionPolicy.SOURCE)
public @interface BgColorType {
    int PILLAR = 0;
    int WALL = 1;
    int MAP_ROAD = 2;
    int ELEVATOR = 3;
    int OTHER_OBSTACLE = 4;
}
