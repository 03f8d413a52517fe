package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Road hump element with an id and outline points only.
 */
public class ElementRoadHump extends Element {

    public ElementRoadHump(long id, @NonNull List<UAvpPoint> points) {
        super(id, points);
    }
}
