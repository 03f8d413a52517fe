package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PowerType.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PowerType {
    /**
     * power on
     */
    int ON = 0;
    /**
     * power off
     */
    int OFF = 1;
}
