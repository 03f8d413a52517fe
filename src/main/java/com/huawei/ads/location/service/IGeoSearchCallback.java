/*
 * Callback for reverse geocoding results; only success must be implemented, since the failure
 * method defaults to doing nothing with its code.
 */
package com.huawei.ads.location.service;

import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Result of a reverse geocoding query of GeoSearchService.
 */
public interface IGeoSearchCallback {
    void updateGeoCodeSuccess(RegeocodeResult regeocodeResult);

    default void updateGeoCodeFail(int code) {
    }
}
