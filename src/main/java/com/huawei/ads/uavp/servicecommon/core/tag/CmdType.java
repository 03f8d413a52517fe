/*
 * Four integer command types, numbered 0 to 3 in declaration order. With SOURCE retention, only
 * lint enforces them on annotated ints.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({CmdType.INIT, CmdType.NO_CONFIRM, CmdType.ACK, CmdType.CONFIRM})
@Retention(RetentionPolicy.SOURCE)
public @interface CmdType {
    int INIT = 0;
    int NO_CONFIRM = 1;
    int ACK = 2;
    int CONFIRM = 3;
}
