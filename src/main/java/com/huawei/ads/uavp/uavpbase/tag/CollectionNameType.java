package com.huawei.ads.uavp.uavpbase.tag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CollectionNameType.
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CollectionNameType {
    /**
     * old name
     */
    int OLD = 0;
    /**
     * none
     */
    int NONE = 1;
    /**
     * edit name
     */
    int EDIT = 2;
}
