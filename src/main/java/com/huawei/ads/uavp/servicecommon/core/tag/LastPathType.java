package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * States of the last path calculation, from 0 to 3.
 */
@IntDef({LastPathType.ROAMING, LastPathType.RE_CALCULATE, LastPathType.STUCK, LastPathType.CALCULATING})
@Retention(RetentionPolicy.SOURCE)
public @interface LastPathType {
    int ROAMING = 0;
    int RE_CALCULATE = 1;
    int STUCK = 2;
    int CALCULATING = 3;
}
