package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.interfaces.Recyclable;
import com.huawei.ads.uavp.uavpbase.utils.CacheFactory;

/**
 * Map display data
 *
 */
public class MapVisualData implements Recyclable {

    // Current RoadMap Center Point Coordinates
    public final PointF mCenterPoint = new PointF();

    // Current roadmap view scaling factor
    public float mScaleValue;

    // Current roadMap Scaling Focus
    public float mScaleFocusX;

    // Current roadMap Scaling Focus
    public float mScaleFocusY;

    // Is caused by Gesture zooming?
    public boolean mGestureScale;

    /**
     * Create and return a new MapVisualData instance object.
     *
     * @param callback callback that initializes the instance
     * @return MapVisualData
     */
    @NonNull
    public static MapVisualData init(PCallback<MapVisualData> callback) {
        // The callback runs on a pooled or fresh instance, before the caller sees it; a null
        // callback leaves the reset values.
        MapVisualData instance = MapVisualData.obtain();
        if (callback != null) {
            callback.callback(instance);
        }
        return instance;
    }

    /**
     * Gets the MapVisualData instance.
     *
     * @return Instances in the cache are preferred. If no instances exist in the cache, new instances are created
     */
    @NonNull
    public static MapVisualData obtain() {
        MapVisualData instance = CacheFactory.obtain(MapVisualData.class);
        // A pooled instance is expected to have been cleared by onRecycle; a fresh one starts with
        // the same zero values.
        return instance == null ? new MapVisualData() : instance;
    }

    /**
     * copy a MapVisualData
     *
     * @return MapVisualData
     */
    @NonNull
    public MapVisualData copy() {
        // Copies values, not the PointF, so changing the copy's center never touches the original.
        MapVisualData copy = MapVisualData.obtain();
        copy.mScaleValue = mScaleValue;
        copy.mScaleFocusX = mScaleFocusX;
        copy.mScaleFocusY = mScaleFocusY;
        copy.mCenterPoint.x = mCenterPoint.x;
        copy.mCenterPoint.y = mCenterPoint.y;
        copy.mGestureScale = mGestureScale;
        return copy;
    }

    /**
     * Gets if the DrawMap have the center point
     * @return true if the DrawMap has the center point.
     */
    public boolean isHaveCenterPoint() {
        // Treats (0, 0) as "no center", the state left by onRecycle, so a real center at the
        // origin or with both coordinates negative reads as missing.
        return mCenterPoint.x > 0 || mCenterPoint.y > 0;
    }

    /**
     * Must reset every field, since obtain hands this object out again as if it were new.
     */
    @Override
    public void onRecycle() {
        // Current RoadMap Center Point Coordinates
        mCenterPoint.x = 0;
        mCenterPoint.y = 0;

        mScaleValue = 0;

        mScaleFocusX = 0;
        mScaleFocusY = 0;

        mGestureScale = false;
    }

    @NonNull
    @Override
    public String toString() {
        // mGestureScale is left out of the text.
        return "MapVisualData{" +
                "mCenterPoint=" + mCenterPoint +
                ", mScaleValue=" + mScaleValue +
                ", mScaleFocusX=" + mScaleFocusX +
                ", mScaleFocusY=" + mScaleFocusY +
                '}';
    }

}
