/*
 * Asks for the SD map camera to jump to a target point given as AvpLatLng.
 */
package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.AvpLatLng;

/**
 * Moves the SD map's camera to a point without animation.
 */
public interface RequestSDCameraMoveWithoutEffectListener {
    void moveCamera(AvpLatLng targetLatLng);
}
