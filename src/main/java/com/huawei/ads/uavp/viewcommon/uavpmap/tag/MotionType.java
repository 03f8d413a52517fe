/*
 * Lint set of motion codes: SINGLE 0, LONG_PRESS 1, DOUBLE 2.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {MotionType.SINGLE, MotionType.LONG_PRESS, MotionType.DOUBLE})
@Retention(RetentionPolicy.SOURCE)
public @interface MotionType {
    int SINGLE = 0;
    int LONG_PRESS = 1;
    int DOUBLE = 2;
}
