/*
 * Lint set of element codes 0 to 6. Values differ from other sets with the same names, e.g.
 * ELEVATOR is 5 here, 2 in ElementTagType, 3 in BgColorType.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 元素类型
 */
@IntDef(value = {ElementType.PILLAR, ElementType.WALL, ElementType.MAP_ROAD, ElementType.SPOT, ElementType.ROAD_HUMP, ElementType.ELEVATOR, ElementType.OTHER_OBSTACLE})
@Retention(RetentionPolicy.SOURCE)
public @interface ElementType {
    int PILLAR = 0;
    int WALL = 1;
    int MAP_ROAD = 2;
    int SPOT = 3;
    int ROAD_HUMP = 4;
    int ELEVATOR = 5;
    int OTHER_OBSTACLE = 6;
}
