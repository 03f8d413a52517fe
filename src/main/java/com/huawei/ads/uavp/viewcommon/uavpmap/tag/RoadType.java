/*
 * Four road codes, 0 to 3. The first two classify map roads, and the last two split a route into
 * driven and not-driven parts.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {RoadType.MAP_ONE_WAY, RoadType.MAP_TWO_WAY, RoadType.DRIVEN_ROUTE, RoadType.NO_DRIVEN_ROUTE})
@Retention(RetentionPolicy.SOURCE)
public @interface RoadType {
    /** 两车道以下单向. */
    int MAP_ONE_WAY = 0;
    /** 双向. */
    int MAP_TWO_WAY = 1;
    /** 开车已路过的路. */
    int DRIVEN_ROUTE = 2;
    /** 开车未路过的路. */
    int NO_DRIVEN_ROUTE = 3;
}
