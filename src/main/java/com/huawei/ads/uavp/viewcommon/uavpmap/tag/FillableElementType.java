/*
 * Lint set of three fillable element codes; ELEVATOR is 2 here but 5 in ElementType.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 可填充的 元素类型
 */
@IntDef(value = {FillableElementType.PILLAR, FillableElementType.WALL, FillableElementType.ELEVATOR})
@Retention(RetentionPolicy.SOURCE)
public @interface FillableElementType {
    int PILLAR = 0;
    int WALL = 1;
    int ELEVATOR = 2;
}
