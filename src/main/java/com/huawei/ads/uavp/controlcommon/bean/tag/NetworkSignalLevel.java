package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络通信等级
 * 
 *
 */
@IntDef({NetworkSignalLevel.GOOD, NetworkSignalLevel.BAD, NetworkSignalLevel.ERROR})
@Retention(RetentionPolicy.SOURCE)
public @interface NetworkSignalLevel {
    /**
     * 网络良好
     */
    int GOOD = 0;
    /**
     * 网络较差
     */
    int BAD = 1;
    /**
     * 网络异常
     */
    int ERROR = 2;
}
