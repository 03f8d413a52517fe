/*
 * Wraps one floor's ElementFloor and caches its boundary in a RectF. onCreate or computeBoundary
 * must run before getComputeBoundary, which otherwise returns an empty rectangle at zero. Route
 * finding is handed to AvpHumanPathUtil with the same floor data.
 */
package com.huawei.ads.uavp.embed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.AvpHumanPathUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.human_global_path.HumanRoadData;

/**
 * The map data of the floor the map shows, with what the map computes from it: the boundary of
 * the floor's elements and the walking route between two points.
 */
public final class MapDataProxy {
    private final ElementFloor mData;

    private final RectF mComputeBoundary = new RectF();

    public MapDataProxy(@NonNull ElementFloor data) {
        mData = data;
    }

    @NonNull
    public ElementFloor getData() {
        return mData;
    }

    public int getFloorId() {
        return mData.getId();
    }

    /**
     * Prepares the boundary before the layers are built from the data.
     */
    public void onCreate() {
        computeBoundary();
    }

    /**
     * Measures the boundary of the floor's elements again.
     */
    public void computeBoundary() {
        // Copies the values into the cached rectangle, which holds them until the next call.
        mComputeBoundary.set(mData.getBoundary());
    }

    @NonNull
    public RectF getComputeBoundary() {
        // Returns a copy, so callers cannot change the cached boundary.
        return new RectF(mComputeBoundary);
    }

    /**
     * Has the map view measure and lay itself out for the data.
     */
    public void requestLayout(@Nullable UAvpMapView mapView) {
        if (mapView != null) {
            mapView.requestLayout();
        }
    }

    /**
     * The walking route from the car to the target over the floor's lanes.
     */
    @Nullable
    public HumanRoadData computeHumanRoute(UAvpPoint targetPoint, UAvpPoint carPoint, int targetType) {
        // The path utility receives the car point before the target, the reverse of this method's
        // parameters; the result may be null.
        return AvpHumanPathUtil.computeShortestPath(mData, carPoint, targetPoint, targetType);
    }
}
