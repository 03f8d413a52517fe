/*
 * Integer codes for control actions: NONE is 0, navigation start, pause and exit take 1–3, and the
 * parking actions take 4–6.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({AvpCtrlType.NONE, AvpCtrlType.NAVI_START, AvpCtrlType.NAVI_PAUSE, AvpCtrlType.NAVI_EXIT,
        AvpCtrlType.PARK_EXIT, AvpCtrlType.PARK_PAUSE, AvpCtrlType.PARK_START})
public @interface AvpCtrlType {
    int NONE = 0;
    int NAVI_START = 1;
    int NAVI_PAUSE = 2;
    int NAVI_EXIT = 3;
    // The parking codes run in reverse order, so no single offset links a pair: the start codes
    // differ by 5 and the exit codes by 1.
    int PARK_EXIT = 4;
    int PARK_PAUSE = 5;
    int PARK_START = 6;
}
