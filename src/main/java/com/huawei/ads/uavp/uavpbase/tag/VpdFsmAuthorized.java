/*
 * Three int state codes, UNKNOWN 0, AUTHORIZING 1 and AUTHORIZED_DONE 2, kept only at source
 * level.
 */
package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VpdFsmAuthorized {
    int UNKNOWN = 0;

    int AUTHORIZING = 1;

    int AUTHORIZED_DONE = 2;
}
