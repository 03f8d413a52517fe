/*
 * Lint set of map view modes numbered 1 to 5, so 0 is not a valid mode.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({MapVisualMode.OVERVIEW, MapVisualMode.SELF_CAR_CENTERED, MapVisualMode.RELATIVE, MapVisualMode.DRIVING, MapVisualMode.POINT})
@Retention(RetentionPolicy.SOURCE)
public @interface MapVisualMode {
    // Out of numeric order; OVERVIEW is 2 here but 0 in AnimationTiming.
    int OVERVIEW = 2;
    int RELATIVE = 5;
    int SELF_CAR_CENTERED = 1;

    /** 引导中状态 */
    int DRIVING = 3;
    /** 点位模式 */
    int POINT = 4;
}
