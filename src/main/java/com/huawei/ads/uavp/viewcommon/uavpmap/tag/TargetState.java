/*
 * Lint set with SELECTED as 0 and CANCEL as 1.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TargetState.SELECTED, TargetState.CANCEL})
@Retention(RetentionPolicy.SOURCE)
public @interface TargetState {
    int SELECTED = 0;
    int CANCEL = 1;
}
