package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 事件传递类型
 * 
 *
 */
@IntDef({MapSelectType.TOUCH, MapSelectType.INVERSE, MapSelectType.INVERSE_CALC, MapSelectType.QUERY})
@Retention(RetentionPolicy.SOURCE)
public @interface MapSelectType {
    /**
     * 点击地图选中触发
     */
    int TOUCH = 0;
    /**
     * 反向选中触发
     */
    int INVERSE = 1;
    /**
     * 路线计算后反向选中触发
     */
    int INVERSE_CALC = 2;
    
    /**
     * 查询触发
     */
    int QUERY = 3;
}
