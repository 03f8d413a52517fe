/*
 * Holds one String constant, PHONE, whose value ends with a hyphen.
 */
package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserIdTag {
    String PHONE = "ADSPhone-";
}
