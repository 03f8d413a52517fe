package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * basic drawing -- wall
 *
 */
public class ElementWall extends Element {

    /**
     * Type code for walls; spots use 3, so the codes must stay distinct.
     */
    public static final int TYPE = 1;

    /**
     * Constructor
     *
     * @param id Id of the building, wall and hollow structure
     * @param latLngList List of latitude and longitude of the building, wall and hollow structure
     */
    public ElementWall(long id, @NonNull List<UAvpPoint> latLngList) {
        super(id, latLngList);
    }
}
