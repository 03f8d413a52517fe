/*
 * String values for three business types. The text differs from the constant names, so match on
 * the constants; EVENT_LOG is the only value that contains a slash.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({BusiType.AUDIO, BusiType.IMG, BusiType.EVENT_LOG})
public @interface BusiType {
    String AUDIO = "eventVoice";
    String IMG = "ddi-application";
    String EVENT_LOG = "vpd/eventLog";
}
