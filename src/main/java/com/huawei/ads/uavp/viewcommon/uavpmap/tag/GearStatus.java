package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 档位状态 */
@IntDef({GearStatus.D, GearStatus.R, GearStatus.R_TRAN_D})
@Retention(RetentionPolicy.SOURCE)
public @interface GearStatus {
    /** 前进档 */
    int D = 0;
    /** 后退档 */
    int R = 1;
    /** 倒车转前进 */
    int R_TRAN_D = 2;
}
