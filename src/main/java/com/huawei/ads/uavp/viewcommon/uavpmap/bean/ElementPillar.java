package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Pillar element with an id and outline points, nothing beyond Element.
 */
public class ElementPillar extends Element {

    public ElementPillar(long id, @NonNull List<UAvpPoint> points) {
        super(id, points);
    }
}
