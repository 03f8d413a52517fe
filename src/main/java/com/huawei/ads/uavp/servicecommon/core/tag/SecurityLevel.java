/*
 * Two integer security levels, ORDINARY at 0 and SENIOR at 1, checked only by lint through SOURCE
 * retention.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({SecurityLevel.ORDINARY, SecurityLevel.SENIOR})
public @interface SecurityLevel {
    int ORDINARY = 0;
    int SENIOR = 1;
}
