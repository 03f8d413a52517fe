/*
 * Four int codes, NONE through DEFAULT, numbered 0 to 3 in declaration order.
 */
package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UsageTag {
    int NONE = 0;

    int LAST = 1;

    int MOST = 2;

    int DEFAULT = 3;
}
