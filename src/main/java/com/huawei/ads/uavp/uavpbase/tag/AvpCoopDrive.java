package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AvpCoopDrive.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AvpCoopDrive {
    /**
     * AVP_COOPDRIVE_NONE
     */
    int AVP_COOPDRIVE_NONE = 0;

    /**
     * AVP_COOPDRIVE_LGT_OVERRIDE
     */
    int AVP_COOPDRIVE_LGT_OVERRIDE = 1;

    /**
     * AVP_COOPDRIVE_LAT_OVERRIDE
     */
    int AVP_COOPDRIVE_LAT_OVERRIDE = 2;

    /**
     * AVP_COOPDRIVE_BOTH_OVERRIDE
     */
    int AVP_COOPDRIVE_BOTH_OVERRIDE = 3;

    /**
     * AVP_COOPDRIVE_INTERRUPT
     */
    int AVP_COOPDRIVE_INTERRUPT = 4;

    /**
     * AVP_COOPDRIVE_PAUSE
     */
    int AVP_COOPDRIVE_PAUSE = 5;

    /**
     * AVP_COOPDRIVE_THROTTLE
     */
    int AVP_COOPDRIVE_THROTTLE = 6;

    /**
     * AVP_COOPDRIVE_UNMAN_LOWSPEED
     */
    int AVP_COOPDRIVE_UNMAN_LOWSPEED = 7;


}
