package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * DDI上报状态
 * 
 *
 */
@IntDef({DdiIconStatus.NONE, DdiIconStatus.AVAILABLE, DdiIconStatus.LOCKED, DdiIconStatus.LOADING})
@Retention(RetentionPolicy.SOURCE)
public @interface DdiIconStatus {
    /**
     * 无
     */
    int NONE = 0;
    /**
     * 可点击
     */
    int AVAILABLE = 1;
    /**
     * 不可点击
     */
    int LOCKED = 3;
    /**
     * 加载中
     */
    int LOADING = 2;
}
