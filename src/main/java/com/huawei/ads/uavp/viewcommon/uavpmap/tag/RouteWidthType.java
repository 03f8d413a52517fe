/*
 * Same values as ColorType, STROKE 0 and FILL 1, but kept as a separate lint set.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 路线宽度类型 */
@IntDef({RouteWidthType.STROKE, RouteWidthType.FILL})
@Retention(RetentionPolicy.SOURCE)
public @interface RouteWidthType {
    int STROKE = 0;
    int FILL = 1;
}
