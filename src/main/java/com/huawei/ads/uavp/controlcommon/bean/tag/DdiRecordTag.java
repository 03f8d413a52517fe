package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * DDI信号上报流程判断
 * 
 */
@IntDef({DdiRecordTag.SUCCESS})
@Retention(RetentionPolicy.SOURCE)
public @interface DdiRecordTag {
    /**
     * 成功
     */
    int SUCCESS = 0;
}
