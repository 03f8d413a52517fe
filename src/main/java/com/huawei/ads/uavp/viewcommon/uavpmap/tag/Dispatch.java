package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 分发的结果 */
@IntDef({Dispatch.ABANDON, Dispatch.DISPATCH, Dispatch.DISPATCH_ABORT, Dispatch.DISPATCH_IN, Dispatch.DISPATCH_OUT})
@Retention(RetentionPolicy.SOURCE)
public @interface Dispatch {
    /** 不分发 */
    int ABANDON = 0;
    /** 正常 分发 */
    int DISPATCH = 1;
    /** 重连中无路分发 */
    int DISPATCH_ABORT = 2;
    /** 重连中入库分发 */
    int DISPATCH_IN = 4;
    /** 重连中出库分发 */
    int DISPATCH_OUT = 3;
}
