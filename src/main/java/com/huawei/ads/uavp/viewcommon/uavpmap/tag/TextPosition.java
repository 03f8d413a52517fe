package com.huawei.ads.uavp.viewcommon.uavpmap.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文本位置 标记
 */
@IntDef({TextPosition.END, TextPosition.START, TextPosition.TOP, TextPosition.BOTTOM})
@Retention(RetentionPolicy.SOURCE)
public @interface TextPosition {
    /** 在右边 */
    int END = 0;
    /** 在左边 */
    int START = 1;
    /** 在上边 */
    int TOP = 2;
    /** 在下边 */
    int BOTTOM = 3;

}
