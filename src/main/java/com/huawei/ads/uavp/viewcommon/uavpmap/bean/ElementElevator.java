/*
 * An Element for an elevator that exposes TYPE as 5, can set its floor at construction, and
 * overrides getDesc with a fixed Chinese label.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 电梯
 */
public class ElementElevator extends Element {

    public static final int TYPE = 5;

    public ElementElevator(long id, @NonNull List<UAvpPoint> points) {
        super(id, points);
    }

    /**
     * Same as the two-argument form, then sets the floor, which otherwise stays 0.
     */
    public ElementElevator(long id, @NonNull List<UAvpPoint> points, int floor) {
        super(id, points);
        setFloor(floor);
    }

    @Override
    @NonNull
    public String getDesc() {
        return "电梯";
    }
}
