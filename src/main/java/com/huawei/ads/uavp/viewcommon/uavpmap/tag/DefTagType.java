package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 默认 标签 类型 */
@IntDef({DefTagType.CHARGING, DefTagType.ELEVATOR, DefTagType.ENTRANCE_AND_EXIT})
@Retention(RetentionPolicy.SOURCE)
public @interface DefTagType {
    /** 充电 */
    int CHARGING = 0;
    /** 电梯 */
    int ELEVATOR = 1;
    /** 出入口 */
    int ENTRANCE_AND_EXIT = 2;

}
