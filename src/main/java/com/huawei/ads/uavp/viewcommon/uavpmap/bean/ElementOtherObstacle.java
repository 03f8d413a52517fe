package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Obstacle element; the first argument is passed to Element as its id.
 */
public class ElementOtherObstacle extends Element {

    public ElementOtherObstacle(int typeId, @NonNull List<UAvpPoint> points) {
        super(typeId, points);
    }
}
