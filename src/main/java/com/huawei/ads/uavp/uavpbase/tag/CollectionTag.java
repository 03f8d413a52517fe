package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**.
 * collection tag
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CollectionTag {
    /**
     * none
     */
    int NONE = 0;
    /**
     * charging
     */
    int CHARGING = 1;
    /**
     * elevator
     */
    int ELEVATOR = 2;
    /**
     * stairs
     */
    int STAIRS = 3;

}
