/*
 * Returns only the numeric collection id of a kept place. The id reads 0 if the field never
 * arrived.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

/**
 * The kept place's id in the collection, by which it is removed.
 */
public class PoiCollectionResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The id. */
    private long id;

    public long getId() {
        return id;
    }
}
