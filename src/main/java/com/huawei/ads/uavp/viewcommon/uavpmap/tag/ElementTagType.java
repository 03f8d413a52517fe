/*
 * Lint set of element tag codes 0 to 4; NONE is 0, so an unset int field matches NONE.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 元素标签类型
 */
@IntDef(value = {ElementTagType.NONE, ElementTagType.SPOT, ElementTagType.ELEVATOR, ElementTagType.CHARGING, ElementTagType.MAP_ROAD})
@Retention(RetentionPolicy.SOURCE)
public @interface ElementTagType {
    int NONE = 0;
    int SPOT = 1;
    int ELEVATOR = 2;
    int CHARGING = 3;
    int MAP_ROAD = 4;
}
