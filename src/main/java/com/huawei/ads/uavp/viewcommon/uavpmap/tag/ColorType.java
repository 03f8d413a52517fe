/*
 * Limits annotated ints to 0 and 1, checked by lint at compile time only.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 颜色类型 */
@IntDef({ColorType.STROKE, ColorType.FILL})
@Retention(RetentionPolicy.SOURCE)
public @interface ColorType {
    int STROKE = 0;
    int FILL = 1;
}
