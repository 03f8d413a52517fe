package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AvpMode.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AvpMode {
    /**
     * MODE_NONE
     */
    int MODE_NONE = 0;

    /**
     * MODE_AVP
     */
    int MODE_AVP = 1;

    /**
     * MODE_APA_IN
     */
    int MODE_APA_IN = 2;

    /**
     * MODE_APA_OUT
     */
    int MODE_APA_OUT = 3;
}
