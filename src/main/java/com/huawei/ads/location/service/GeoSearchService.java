/*
 * Wraps AMap reverse geocoding. initGeocodeSearch creates the search object and attaches a
 * listener that forwards each reverse-geocode result to the caller's callback.
 * sendPlaceQueryByLatLng starts an asynchronous lookup whose answer arrives through that listener,
 * so initGeocodeSearch has to run and succeed first. getPlacePoiFromAddress cuts a place name out
 * of a returned address.
 */
package com.huawei.ads.location.service;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.huawei.ads.location.utils.AdsLocLogManager;

import java.util.List;

public class GeoSearchService {
    private static final String TAG = "GeoSearchService";

    private GeocodeSearch geocodeSearch;

    /**
     * Returns the formatted address from the last occurrence of the first AOI name, in list order,
     * that appears in it, or an empty string if none appears; address "North Road Lake Garden"
     * with AOI "Lake Garden" gives "Lake Garden".
     */
    public String getPlacePoiFromAddress(RegeocodeAddress addresses) {
        String placePoi = "";
        String formatAddress = addresses.getFormatAddress();

        for (AoiItem aoiItem : (List<AoiItem>) (List) addresses.getAois()) {
            String aoiName = aoiItem.getAoiName();
            int aoiNameIndex = formatAddress.lastIndexOf(aoiName);
            if (aoiNameIndex != -1) {
                placePoi = formatAddress.substring(aoiNameIndex);
                break;
            }
        }
        return placePoi;
    }

    public void initGeocodeSearch(Context context, IGeoSearchCallback callback) {
        try {
            geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    Log.i(TAG, "onGeocodeSearched: ");
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
                    // Any code other than 1000, the AMap search success code, or a result without
                    // a formatted address is treated as failure, and the raw code goes to the
                    // callback.
                    if (code != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                            || regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
                        AdsLocLogManager.getLog().w(TAG, "query gaoDe sdk onRegeocodeSearched fail: " + code);
                        callback.updateGeoCodeFail(code);
                        return;
                    }
                    callback.updateGeoCodeSuccess(regeocodeResult);
                }
            });
        } catch (AMapException e) {
            // If construction throws, the field is left as it was and the callback is not told.
            AdsLocLogManager.getLog().e(TAG, "query gaoDe sdk initGeocodeSearch: " + e.getMessage());
        }
    }

    public void sendPlaceQueryByLatLng(LatLng latLng) {
        if (latLng == null) {
            AdsLocLogManager.getLog().e(TAG, "query gaoDe sdk sendCarParkingPlaceQuery latLng is null!");
            return;
        }

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);

        // Searches within 200 meters using AMap coordinates and asks for the full result set, so
        // the address carries the AOI list that getPlacePoiFromAddress reads.
        RegeocodeQuery rq = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
        rq.setExtensions("all");
        geocodeSearch.getFromLocationAsyn(rq);
    }
}
