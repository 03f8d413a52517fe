/*
 * Called after each SD map camera move with the new centre point as AvpLatLng.
 */
package com.huawei.ads.location.listener;

import com.huawei.ads.location.model.AvpLatLng;

/**
 * Told the new centre of the SD map after its camera moved, so lists of nearby areas restart.
 */
public interface RequestTableClearBySDCameraChangeListener {
    void onCameraChange(AvpLatLng center);
}
