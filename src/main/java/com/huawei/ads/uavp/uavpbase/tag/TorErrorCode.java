package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * TorErrorCode.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TorErrorCode {
    /**
     * NONE
     */
    int NONE = 0;
    /**
     * ERROR_8
     */
    int ERROR_8 = 8;
}
