package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * OperationType.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OperationType {
    /**
     * TAGGING
     */
    int TAGGING = 0;
    /**
     * FAVORITE
     */
    int FAVORITE = 1;
}
