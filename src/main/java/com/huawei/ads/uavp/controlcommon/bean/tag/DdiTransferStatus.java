package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * DDI传输结果
 *
 */
@IntDef({DdiTransferStatus.NONE, DdiTransferStatus.SUCCESS, DdiTransferStatus.FAILED, DdiTransferStatus.NET_ERROR, 
    DdiTransferStatus.SEND_ERROR})
@Retention(RetentionPolicy.SOURCE)
public @interface DdiTransferStatus {
    /**
     * 无
     */
    int NONE = 0;
    /**
     * 成功
     */
    int SUCCESS = 1;
    /**
     * 失败
     */
    int FAILED = 2;
    /**
     * 网络异常
     */
    int NET_ERROR = 3;
    /**
     * 无法发送
     */
    int SEND_ERROR = 4;
}
