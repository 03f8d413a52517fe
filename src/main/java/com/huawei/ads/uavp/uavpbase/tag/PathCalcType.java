package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PathCalcType.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PathCalcType {
    /**
     * road point to parkspace point path calculation
     */
    int ROAD_TO_SPOT = 0;
    /**
     * spot point to road point path calculation
     */
    int SPOT_TO_ROAD = 1;
    /**
     * partk point to parkspace point path calculation
     */
    int SPOT_TO_SPOT = 2;
    /**
     * auto roam from spot point path calculation
     */
    int AUTO_ROAM_FROM_SPOT = 3;
    /**
     * road to road
     */
    int ROAD_TO_ROAD = 4;
    /**
     * None
     */
    int NONE = -1;
}
