package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 切换和点击时阶段 */
@IntDef({AnimationTiming.OVERVIEW, AnimationTiming.SELF_CAR_CENTERED, AnimationTiming.CALCULATING_ROUTES})
@Retention(RetentionPolicy.SOURCE)
public @interface AnimationTiming {
    /** 全览状态 */
    int OVERVIEW = 0;

    /** 车位居中状态 */
    int SELF_CAR_CENTERED = 1;

    /** 算路状态 */
    int CALCULATING_ROUTES = 2;
}
