package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AvpState.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AvpState {
    /**
     * AVP_STATE_NONE
     */
    int AVP_STATE_NONE = -1;

    /**
     * AVP_STATE_OFF
     */
    int AVP_STATE_OFF = 0;

    /**
     * AVP_STATE_STANDBY
     */
    int AVP_STATE_STANDBY = 1;

    /**
     * AVP_STATE_ROUTING
     */
    int AVP_STATE_ROUTING = 2;

    /**
     * AVP_STATE_ROUTE_FAIL
     */
    int AVP_STATE_ROUTE_FAIL = 3;

    /**
     * AVP_STATE_CRUISE
     */
    int AVP_STATE_CRUISE = 4;

    /**
     * AVP_STATE_CRUISE_FINISH
     */
    int AVP_STATE_CRUISE_FINISH = 5;

    /**
     * AVP_STATE_APA_SUSPEND
     */
    int AVP_STATE_APA_SUSPEND = 6;

    /**
     * AVP_STATE_APA_SEARCH
     */
    int AVP_STATE_APA_SEARCH = 7;

    /**
     * AVP_STATE_APA_STANDBY
     */
    int AVP_STATE_APA_STANDBY = 8;

    /**
     * AVP_STATE_APA_PARK_OUT
     */
    int AVP_STATE_APA_PARK_OUT = 9;

    /**
     * AVP_STATE_APA_PARK_IN
     */
    int AVP_STATE_APA_PARK_IN = 10;

    /**
     * AVP_STATE_APA_FINISH
     */
    int AVP_STATE_APA_FINISH = 11;

    /**
     * AVP_STATE_RPA_PARK_OUT_FINISH
     */
    int AVP_STATE_RPA_PARK_OUT_FINISH = 14;

    /**
     * AVP_STATE_APA_PARK_OUT_FINISH
     */
    int AVP_STATE_APA_PARK_OUT_FINISH = 12;

    /**
     * AVP_STATE_APA_PARK_IN_FINISH
     */
    int AVP_STATE_APA_PARK_IN_FINISH = 13;

    /**
     * AVP_STATE_RPA_PARK_IN_FINISH
     */
    int AVP_STATE_RPA_PARK_IN_FINISH = 15;

    /**
     * AVP_STATE_APA_ABORT
     */
    int AVP_STATE_APA_ABORT = 16;

    /**
     * AVP_STATE_RPA_ABORT
     */
    int AVP_STATE_RPA_ABORT = 17;

    /**
     * AVP_STATE_RPA_PARK_OUT
     */
    int AVP_STATE_RPA_PARK_OUT = 18;

    /**
     * AVP_STATE_RPA_PARK_IN
     */
    int AVP_STATE_RPA_PARK_IN = 19;

    /**
     * APA_PRE_ACTIVE
     */
    int APA_PRE_ACTIVE = 20;

    /**
     * AVP_PRE_ACTIVE
     */
    int AVP_PRE_ACTIVE = 21;

    /**
     * RDA_STATE_STANDBY
     */
    int RDA_STATE_STANDBY = 22;

    /**
     * RDA_STATE_FORWARD
     */
    int RDA_STATE_FORWARD = 23;

    /**
     * RDA_STATE_BACKWARD
     */
    int RDA_STATE_BACKWARD = 24;

    /**
     * RDA_STATE_ABORT
     */
    int RDA_STATE_ABORT = 25;

    /**
     * RDA_STATE_FINISH
     */
    int RDA_STATE_FINISH = 26;

    /**
     * AVP_STATE_EXTRICATION
     */
    int AVP_STATE_EXTRICATION = 27;

    /**
     * AVP_STATE_PAUSE_STILL
     */
    int AVP_STATE_PAUSE_STILL = 28;

    /**
     * AVP_STATE_PAUSE_STILL_WAIT
     */
    int AVP_STATE_PAUSE_STILL_WAIT = 29;

    /**
     * AVP_STATE_AVP_ABORT
     */
    int AVP_STATE_AVP_ABORT = 30;
}
