package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**.
 * CollectionRank
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CollectionRank {
    /**
     * normal
     */
    int NORMAL = 0;
    /**
     * default
     */
    int DEFAULT = 1;
}
