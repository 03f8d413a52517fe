package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RaState.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RaState {
    /**
     * RA_STATE_OFF
     */
    long RA_STATE_OFF = 0x00;

    /**
     * RA_STATE_STANDBY
     */
    long RA_STATE_STANDBY = 0x1;

    /**
     * RA_STATE_OVERRIDE
     */
    long RA_STATE_OVERRIDE = 0x2;
    /**
     * RA_STATE_ACTIVE
     */
    long RA_STATE_ACTIVE = 0x3;

}
