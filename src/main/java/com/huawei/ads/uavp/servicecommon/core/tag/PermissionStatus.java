/*
 * Binary permission switch: CLOSE is 0 and OPEN is 1, so it maps directly onto a false/true flag.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PermissionStatus.CLOSE, PermissionStatus.OPEN})
@Retention(RetentionPolicy.SOURCE)
public @interface PermissionStatus {
    int CLOSE = 0;
    int OPEN = 1;
}
