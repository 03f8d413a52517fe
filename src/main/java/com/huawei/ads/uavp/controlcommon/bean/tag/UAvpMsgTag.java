package com.huawei.ads.uavp.controlcommon.bean.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 信息决策标识
 * 
 */
@IntDef({UAvpMsgTag.POSITION, UAvpMsgTag.DRIVING_INFO, UAvpMsgTag.DRIVING_STATE, UAvpMsgTag.CONTROL_STATE,
        UAvpMsgTag.NEW_PATH, UAvpMsgTag.NET_WORK, UAvpMsgTag.DDI_RECORD, UAvpMsgTag.MAP_ID, UAvpMsgTag.E2E_FAIL})
@Retention(RetentionPolicy.SOURCE)
public @interface UAvpMsgTag {
    /**
     * 位置信息
     */
    int POSITION = 1;
    /**
     * 行驶信息
     */
    int DRIVING_INFO = 2;
    /**
     * 行驶状态
     */
    int DRIVING_STATE = 3;
    /**
     * 控制状态
     */
    int CONTROL_STATE = 4;
    /**
     * 新生成线路
     */
    int NEW_PATH = 5;
    /**
     * 网络状态
     */
    int NET_WORK = 6;
    /**
     * 缺陷项上报结果
     */
    int DDI_RECORD = 7;
    /**
     * mapId
     */
    int MAP_ID = 8;
    /**
     * e2e失败
     */
    int E2E_FAIL = 9;
}
