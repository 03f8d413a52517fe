package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PointType.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PointType {
    /**
     * spot
     */
    int SPOT = 0;
    /**
     * recommend
     */
    int RECOMMEND = 50;
    /**
     * road
     */
    int ROAD = 2;
    /**
     * elevator
     */
    int ELEVATOR = 4;
}
