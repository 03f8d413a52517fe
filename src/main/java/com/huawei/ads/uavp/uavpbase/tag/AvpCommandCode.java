package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AvpCommandCode.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AvpCommandCode {
    /**
     * AVP_NONE
     */
    int AVP_NONE = 0;

    /**
     * AVP_DESIGNATION
     */
    int AVP_DESIGNATION = 1;

    /**
     * AVP_SITE
     */
    int AVP_SITE = 2;

    /**
     * AVP_ROAM
     */
    int AVP_ROAM = 3;

    /**
     * AVP_SUMMON
     */
    int AVP_SUMMON = 4;
}
