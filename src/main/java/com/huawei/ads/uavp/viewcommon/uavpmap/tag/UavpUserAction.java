/*
 * String set for four guidance actions whose values equal their constant names. A UAction constant
 * with the same name never has the same value, so values from the two sets cannot be mixed.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({UavpUserAction.DRIVE_CONTINUE,UavpUserAction.DRIVE_EXIT,UavpUserAction.DRIVE_PAUSE,UavpUserAction.DRIVE_START})
@Retention(RetentionPolicy.SOURCE)
public @interface UavpUserAction {
    /** 继续引导 */
    String DRIVE_CONTINUE = "DRIVE_CONTINUE";
    /** 退出引导 */
    String DRIVE_EXIT = "DRIVE_EXIT";
    /** 暂停引导 */
    String DRIVE_PAUSE = "DRIVE_PAUSE";
    /** 开始引导 */
    String DRIVE_START = "DRIVE_START";
}
