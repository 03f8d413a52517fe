package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * avplanMissionType.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AvpMission {
    /**
     * AVP_MISSION_UNKNOWN
     */
    int AVP_MISSION_UNKNOWN = 0;

    /**
     * AVP_MISSION_MAN
     */
    int AVP_MISSION_MAN = 1;

    /**
     * AVP_MISSION_UNMAN
     */
    int AVP_MISSION_UNMAN = 2;
}
