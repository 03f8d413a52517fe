package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 推荐信息显示筛选
 * 
 *
 */
@IntDef({RecommendTag.SHOW_NULL, RecommendTag.ONLY_SHOW_SPOT, RecommendTag.ONLY_SHOW_ELEVATOR,
        RecommendTag.BOTH_SHOW})
@Retention(RetentionPolicy.SOURCE)
public @interface RecommendTag {
    /**
     * 无
     */
    int SHOW_NULL = 0;
    /**
     * 只显示车位
     */
    int ONLY_SHOW_SPOT = 1;
    /**
     * 只显示电梯
     */
    int ONLY_SHOW_ELEVATOR = 2;
    /**
     * 都显示
     */
    int BOTH_SHOW = 3;
}
