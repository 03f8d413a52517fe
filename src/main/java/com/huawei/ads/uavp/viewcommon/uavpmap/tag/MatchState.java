package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 巡航状态
 */
@IntDef(value = {MatchState.NONE, MatchState.NOT_MATCH, MatchState.MATCHING, MatchState.MATCH_END})
@Retention(RetentionPolicy.SOURCE)
public @interface MatchState {
    /** 未开始 */
    int NONE = 0;
    /** 未匹配 */
    int NOT_MATCH = 1;
    /** 巡航中 */
    int MATCHING = 2;
    /** 巡航结束 */
    int MATCH_END = 3;
}
