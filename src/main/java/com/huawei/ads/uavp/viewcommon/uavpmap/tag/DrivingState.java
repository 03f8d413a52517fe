/*
 * Lint set of driving-state codes from -1 to 5, used by the dispatchers' drivingState parameter.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 引导状态监听 */
@IntDef({DrivingState.OTHER, DrivingState.INIT, DrivingState.STARTED, DrivingState.SPOT_OCCUPIED, DrivingState.NEW_TARGET, DrivingState.PARKING, DrivingState.FORCE_STOP})
@Retention(RetentionPolicy.SOURCE)
public @interface DrivingState {
    // OTHER is -1, so an unset int field, which is 0, reads as INIT, not OTHER.
    int OTHER = -1;
    int INIT = 0;
    /** 引导中 */
    int STARTED = 1;
    /** 车位被占 */
    int SPOT_OCCUPIED = 2;
    /** 切换了新车位 */
    int NEW_TARGET = 3;
    /** 到达泊车点 */
    int PARKING = 4;
    /** 强制停车 */
    int FORCE_STOP = 5;

}
