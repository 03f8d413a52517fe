/*
 * Integer codes for who holds a task: none (0), another user (1) or the current user (2). Only
 * lint checks them.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({AvpTaskStatus.NONE, AvpTaskStatus.OTHER_USER, AvpTaskStatus.CURRENT_USER})
public @interface AvpTaskStatus {
    int NONE = 0;
    int OTHER_USER = 1;
    int CURRENT_USER = 2;
}
