/*
 * Lint set of match results whose nonzero codes 1, 2, 4 and 8 are single distinct bits. The
 * annotation has no flag attribute, so lint checks single values, not combinations.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {MatchType.NONE, MatchType.RE_MATCH, MatchType.NEWEST, MatchType.OLDER, MatchType.ERROR})
@Retention(RetentionPolicy.SOURCE)
public @interface MatchType {
    /** 未匹配 */
    int NONE = 0;
    /** 重匹配 */
    int RE_MATCH = 1;
    /** 最新匹配 */
    int NEWEST = 2;
    /** 旧匹配 */
    int OLDER = 4;
    /** 错误结果 */
    int ERROR = 8;
}
