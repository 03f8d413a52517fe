/*
 * Wraps one UAvpMapView and forwards calls to it, so callers set up and query the map through a
 * single object: markers, point tags, routes, spots, colors, icons, padding and listeners. The
 * view is fixed at construction, and each forwarding method acts on that one instance. The wrapper
 * keeps no map state of its own. Methods that return UAvpMap return this, so calls can be chained,
 * e.g. map.upsertMarker(p, m).showPointTag(t).
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementRoute;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ScaleBar;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.SpotState;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.ads.uavp.viewcommon.uavpmap.interfaces.MapLifecycleObserver;
import com.huawei.ads.uavp.viewcommon.uavpmap.layer.Layer;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnCarInSpotListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnDataConvertListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnLockRouteListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnRouteChangedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnScaleListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnSelectedListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnTargetChangedListener;

import java.util.List;
import java.util.Map;

public class UAvpMap {
    private static final String TAG = UAvpMap.class.getSimpleName();
    /**
     * The single view that every forwarding call reaches; it is final, so a wrapper never switches
     * to another view.
     */
    private final UAvpMapView mMapView;

    /**
     * The view must be non-null, since every forwarding call dereferences it without a check.
     */
    public UAvpMap(@NonNull UAvpMapView mapView) {
        mMapView = mapView;
    }

    private void addLayer(Layer layer, int index) {
    }

    private void setAnimationDuration(int second, long duration) {
    }

    private void setAnimationTiming(int type, boolean stopAnim) {
    }

    private void setNewScaleBars(ScaleBar... scaleBars) {
        mMapView.setNewScaleBars();
    }

    /**
     * Observers are registered on the view itself; removeMapLifecycleObserver below undoes this on
     * the same view.
     */
    public void addMapLifecycleObserver(MapLifecycleObserver MapLifecycleObserver) {
        mMapView.addMapLifecycleObserver(MapLifecycleObserver);
    }

    public void cancelSpotLighting() {
        mMapView.cancelSpotLighting();
    }

    /**
     * Returns this so the clear can be chained with showPointTag or marker calls.
     */
    public UAvpMap clearAllPointTag() {
        mMapView.clearAllPointTag();
        return this;
    }

    public void controlSwitchRoute(int type) {
        mMapView.controlSwitchRoute(type);
    }

    public boolean checkCarIsInSpot() {
        return false;
    }

    public ScaleBar getDefaultScaleBar() {
        return mMapView.getDefaultScaleBar();
    }

    /**
     * Points of the drive route already passed, read from the view; marked non-null, so callers
     * can iterate without a null check.
     */
    @NonNull
    public List<UAvpPoint> getDriveRouteDrivenPoints() {
        return mMapView.getDriveRouteDrivenPoints();
    }

    @NonNull
    public List<UAvpPoint> getDriveRouteNotDrivenPoints() {
        return mMapView.getDriveRouteNotDrivenPoints();
    }

    public int[] getDrivenPosition() {
        return mMapView.getDrivenPosition();
    }

    public TargetData getLastTargetData() {
        return mMapView.getLastTargetData();
    }

    /**
     * Returns the view's padding field itself rather than a copy, so changing the returned RectF
     * changes the view's padding; setMapPadding is the forwarding way to set it.
     */
    public RectF getMapPadding() {
        return mMapView.mPaddingBoundary;
    }

    public MarkerData getMarker(UAvpPoint uAvpPoint) {
        return mMapView.getMarker(uAvpPoint);
    }

    /**
     * Looks markers up by a string key; the String overload of removeMarker takes the same kind of
     * key, while the UAvpPoint overloads act on one point.
     */
    public List<Map.Entry<UAvpPoint, MarkerData>> getMarkers(String key) {
        return mMapView.getMarkers(key);
    }

    public UAvpPoint getMyCarPoint() {
        return mMapView.getMyCarPoint();
    }

    public ElementRoute getSelectedLastRoute() {
        return mMapView.getSelectedLastRoute();
    }

    /**
     * Returns this for chaining; the animate flag is passed to the view unchanged.
     */
    @NonNull
    public UAvpMap hidePointTag(TargetData poiData, boolean animate) {
        mMapView.hidePointTag(poiData, animate);
        return this;
    }

    public boolean isCleanedSelectedLastRouteNotDrivePath() {
        return mMapView.isCleanedSelectedLastRouteNotDrivePath();
    }

    public boolean isHaveSelectedRoute() {
        return mMapView.isHaveSelectedRoute();
    }

    public boolean isInSpotForMyCar() {
        return mMapView.isInSpotForMyCar();
    }

    public boolean isStartedDriveRoute() {
        return mMapView.isStartedDriveRoute();
    }

    public void overview() {
    }

    public void removeMapLifecycleObserver(MapLifecycleObserver MapLifecycleObserver) {
        mMapView.removeMapLifecycleObserver(MapLifecycleObserver);
    }

    public void requestCalculateRoutes(TargetData target) {
    }

    @NonNull
    public UAvpMap removeMarker(UAvpPoint uAvpPoint) {
        // Removes the marker stored under this point and returns this for chaining.
        mMapView.removeMarker(uAvpPoint);
        return this;
    }

    public void selfCarCentered() {
    }

    /**
     * Applies the same flag to element indices 2, 5 and 3, in that order, through the view's
     * setClickable; no other index is touched here.
     */
    public void setAllElementClickable(boolean selectedLane) {
        mMapView.setClickable(2, selectedLane);
        mMapView.setClickable(5, selectedLane);
        mMapView.setClickable(3, selectedLane);
    }

    public void setBackgroundColor(@ColorInt int color) {
        mMapView.setBackgroundColor(color);
    }

    public void setBgColor(int type, @ColorInt int color) {
        mMapView.setBgColor(type, color);
    }

    /**
     * General form of the call above, for a single index.
     */
    public void setClickable(int index, boolean enable) {
        mMapView.setClickable(index, enable);
    }

    public void setDefTag(int index, Drawable drawable, @ColorInt int radius) {
        mMapView.setDefTag(index, drawable, radius);
    }

    public void setDefaultResource(int type, Drawable drawable) {
        mMapView.setDefaultResource(type, drawable);
    }


    /**
     * Resource-id overload; the view resolves the id, unlike setRoadArrowIcon, which resolves its
     * id here.
     */
    public void setDefaultResource(int type, @DrawableRes int res) {
        mMapView.setDefaultResource(type, res);
    }

    public void setElementTag(int type, long id, Drawable drawable, @ColorInt int index, String name, int content) {
        mMapView.setElementTag(type, id, drawable, index, name, content);
    }

    public void setFillElementRes(int type, Drawable drawable) {
        mMapView.setFillElementRes(type, drawable);
    }

    public boolean selectRoute(int type) {
        return false;
    }

    public boolean selectSpot(int type) {
        return false;
    }

    /**
     * Padding is passed as four floats; getMapPadding reads it back as the view's RectF.
     */
    public void setMapPadding(float left, float top, float right, float bottom) {
        mMapView.setMapPadding(left, top, right, bottom);
    }

    public void setNeedDefRes(boolean independent) {
        mMapView.setNeedDefRes(independent);
    }

    /**
     * Each listener setter below passes its callback straight to the view, unchanged.
     */
    public void setOnCarInSpotListener(OnCarInSpotListener carInSpotListener) {
        mMapView.setOnCarInSpotListener(carInSpotListener);
    }

    public void setOnDataConvertListener(OnDataConvertListener onDataConvertListener) {
        mMapView.setOnDataConvertListener(onDataConvertListener);
    }

    public void setOnLockRouteListener(OnLockRouteListener l) {
        mMapView.setOnLockRouteListener(l);
    }

    public void setOnRouteChangedListener(OnRouteChangedListener l) {
        mMapView.setOnRouteChangedListener(l);
    }

    public void setOnScaleListener(OnScaleListener scaleListener) {
        mMapView.setOnScaleListener(scaleListener);
    }

    public void setOnSelectedListener(OnSelectedListener selectedListener) {
        mMapView.setOnSelectedListener(selectedListener);
    }

    public void setOnTargetChangedListener(OnTargetChangedListener targetChangedListener) {
        mMapView.setOnTargetChangedListener(targetChangedListener);
    }

    public void setOpenDefaultTargetMarker(boolean open) {
        mMapView.setOpenDefaultTargetMarker(open);
    }

    public void setOpenSelectSpotNearestMapRoad(boolean open) {
        mMapView.setOpenSelectSpotNearestMapRoad(open);
    }

    public void setPointTag(UAvpPoint point, Drawable pointTagBg, String name, @ColorInt int index, int size) {
        mMapView.setPointTag(point, pointTagBg, name, index, size);
    }

    public void setPreviewRouteColor(@ColorInt int type) {
        mMapView.setPreviewRouteColor(type);
    }

    /**
     * Bitmap overload; the bitmap goes to the view as given.
     */
    public void setRoadArrowIcon(int type, Bitmap bitmap) {
        mMapView.setRoadArrowIcon(type, bitmap);
    }

    public void setRoadArrowIcon(int type, @DrawableRes int index) {
        // Resolves the resource id to a Drawable with the view's own context before handing it on.
        mMapView.setRoadArrowIcon(type, ContextUtil.getDrawable(mMapView.getContext(), index));
    }

    public void setRoadWidth(int type, float content) {
        mMapView.setRoadWidth(type, content);
    }

    public void setRouteColor(int type, int params, @ColorInt int state, boolean toggleRoadColor, boolean trafficRoad) {
        mMapView.setRouteColor(type, params, state, toggleRoadColor, trafficRoad);
    }

    public void setSpotColor(@NonNull SpotState state, @ColorInt int borderColor, @ColorInt int fillColor) {
        mMapView.setSpotColor(state, borderColor, fillColor);
    }

    public void setSpotNumberColor(@ColorInt int color) {
        mMapView.setSpotNumberColor(color);
    }

    /**
     * Only asks the view to redraw with invalidate; it changes no setting itself.
     */
    public void settings() {
        mMapView.invalidate();
    }

    @NonNull
    public UAvpMap showPointTag(TargetData poiData) {
        mMapView.showPointTag(poiData);
        return this;
    }

    public UAvpMap upsertMarker(UAvpPoint key, MarkerData markerData) {
        // The point is the key, so a second call with an equal point goes to the same entry in the
        // view.
        mMapView.upsertMarker(key, markerData);
        return this;
    }

    @NonNull
    public UAvpMap removeMarker(String key) {
        // String-key overload; it matches the keys that getMarkers looks up.
        mMapView.removeMarker(key);
        return this;
    }
}
