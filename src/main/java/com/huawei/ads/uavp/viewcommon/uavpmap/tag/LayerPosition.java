/*
 * Lint set with two codes, TOP as 0 and BOTTOM as 1.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 层次位置 */
@IntDef({LayerPosition.TOP, LayerPosition.BOTTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface LayerPosition {
    int TOP = 0;
    int BOTTOM = 1;
}
