/*
 * App command codes: 0 for none, 1–4 for start, pause, resume and cancel, and 5 to open video.
 * These values do not line up with AvpCtrlType.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Code of app control command.
 */
@IntDef({PhoneCommandCode.NONE, PhoneCommandCode.START, PhoneCommandCode.PAUSE, PhoneCommandCode.RESUME, PhoneCommandCode.CANCEL, PhoneCommandCode.AVP_VIDEO_OPEN})
@Retention(RetentionPolicy.SOURCE)
public @interface PhoneCommandCode {
    int NONE = 0;
    int START = 1;
    int PAUSE = 2;
    int RESUME = 3;
    int CANCEL = 4;
    int AVP_VIDEO_OPEN = 5;
}
