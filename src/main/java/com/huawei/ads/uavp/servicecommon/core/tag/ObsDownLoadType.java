/*
 * Download types: map is 1 and picture is 2. Zero is not a valid value.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ObsDownLoadType.MAP, ObsDownLoadType.PICTURE})
@Retention(RetentionPolicy.SOURCE)
public @interface ObsDownLoadType {
    int MAP = 1;

    int PICTURE = 2;
}
