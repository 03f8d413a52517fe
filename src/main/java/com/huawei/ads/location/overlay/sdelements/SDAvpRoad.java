/*
 * Draws the road lines of one floor from a map of floor to line lists, replacing all lines when
 * the floor changes. The lines are hidden below zoom 15. From zoom 15 up, each refreshByZoom
 * recomputes their width from the stored zoom. handleClick projects a click onto the nearest drawn
 * line in screen space and marks that point with a single marker, which removeFromMap also clears.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.PointProjectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

//车道线的管理
public class SDAvpRoad {
    private static final String TAG = "GaodeSdMapView-SDAvpRoad";

    private final List<Polyline> polylines = new ArrayList<>();
    private final Context context;
    private final AMap aMap;
    private final Map<String, List<List<AvpLatLng>>> floorRoads;
    /**
     * Last zoom passed to refreshByZoom; it stays 0 until then, so lines drawn earlier keep the
     * width of 1 from their options.
     */
    private float zoom;
    private final MarkerOptions markerOptions;
    private Marker marker = null;

    /**
     * The floor currently drawn; a call with this same value returns without redrawing.
     */
    private String floor = "";

    // 状态管理
    private boolean addedToMap;
    private boolean zoomHidden;

    public SDAvpRoad(@NonNull Context context, @NonNull AMap aMap,
            @NonNull Map<String, List<List<AvpLatLng>>> floorRoads) {
        this.markerOptions = new MarkerOptions().zIndex(30);
        this.context = context;
        this.aMap = aMap;
        this.floorRoads = floorRoads;
    }

    /**
     * 移除覆盖物
     */
    private void removeMarker() {
        // 移除Marker
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    /**
     * 移除绘制到地图上的线条
     */
    private void removePolylines() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * 根据楼层的值更新
     *
     * @param currentFloor 当前楼层
     */
    public void addToMapOrUpdateByFloor(String currentFloor) {
        if (currentFloor.equals(floor)) { // 未变化
            return;
        }
        floor = currentFloor;
        // Old lines and the marker are cleared first, so an unknown floor ends with nothing drawn
        // and addedToMap false.
        removeFromMap(); // 移除所有poly line

        if (!floorRoads.containsKey(floor)) { // 不存在对应的层
            AdsLocLogManager.getLog().e(TAG, "can not update SDAVPRoad floor, floor=" + floor);
            return;
        }
        List<List<AvpLatLng>> roads = Objects.requireNonNull(floorRoads.get(floor));
        for (List<AvpLatLng> points : roads) {
            // New lines take the current hidden state, so switching floors while zoomed out keeps
            // them hidden.
            PolylineOptions polylineOptions = new PolylineOptions().color(Color.rgb(0xda, 0xe5, 0xf6)).geodesic(false)
                    .width(1).zIndex(10).visible(!zoomHidden);
            for (AvpLatLng p : points) {
                polylineOptions.add(new LatLng(p.latitude, p.longitude));
            }
            Polyline polyline = aMap.addPolyline(polylineOptions);
            polylines.add(polyline);
        }
        AdsLocLogManager.getLog().d(TAG, "draw road, floor=" + floor + " count=" + polylines.size());
        addedToMap = true;
        // Width is applied only when the lines are visible and a zoom of at least 15 has been
        // recorded.
        if (!zoomHidden && zoom >= 15.0f) {
            refreshLineWidth();
        }
    }

    /**
     * 处理点击事件，查找点击位置附近的车道线并在投影点放置标记
     *
     * @param lastSelected 上次是否已选中
     * @param clickPoint   点击位置
     * @return 是否命中车道线
     */
    public boolean handleClick(boolean lastSelected, LatLng clickPoint) {
        // The marker is removed first, so with lastSelected true a click just clears the previous
        // mark and reports no hit.
        removeMarker();
        if (lastSelected) { // 如果上次是选中状态，则直接将点击状态设置为无
            return false;
        }

        for (Polyline polyline : polylines) {
            List<Point> points = new ArrayList<>();
            for (LatLng p : polyline.getPoints()) {
                points.add(aMap.getProjection().toScreenLocation(p));
            }
            // The line points and the click are both in screen pixels, and the line's width is
            // passed as the hit threshold; the first line in list order with a hit wins.
            Point choosePoint = PointProjectionUtils.getShortestProjectionPointByThreshold(
                    points, aMap.getProjection().toScreenLocation(clickPoint), polyline.getWidth());
            if (choosePoint != null) {
                // The screen point found on the line is converted back into a map position for the
                // marker.
                LatLng resultPoint = aMap.getProjection().fromScreenLocation(choosePoint);
                if (this.marker != null) {
                    // 更新标记
                    this.marker.setPosition(resultPoint);
                } else { // 首次添加标记
                    this.markerOptions.position(resultPoint);
                    this.marker = aMap.addMarker(markerOptions);
                }
                return true;
            }
        }
        return false;
    }

    // 是否已绘制到地图上
    public boolean isAddedToMap() {
        return addedToMap;
    }

    // 地图的缩放级别变化，缩放级别小于15时隐藏车道线
    public void refreshByZoom(float newZoom) {
        if (!addedToMap) {
            return;
        }
        zoom = newZoom;
        boolean newZoomHidden = newZoom < 15.0f;
        // Width is refreshed on every call at zoom 15 or above, even when visibility does not
        // change.
        if (!newZoomHidden) {
            refreshLineWidth();
        }
        if (zoomHidden == newZoomHidden) { // 未变化
            return;
        }
        zoomHidden = newZoomHidden;
        for (Polyline polyline : polylines) {
            polyline.setVisible(!zoomHidden);
        }
    }

    /**
     * 用于设置线宽
     * 按缩放级别线性计算：级别15时为0.2dp，级别18时为10dp
     */
    public void refreshLineWidth() {
        float pMinWidth = dpToPx(0.2f);
        float pMaxWidth = dpToPx(10);

        // Linear in zoom with no clamp: at density 2 the minimum is 0.4 px and the maximum 20 px,
        // so zoom 16.5 gives 19.6 × 0.5 + 0.4 = 10.2 px and zoom 19 gives about 26.5 px.
        float width = (pMaxWidth - pMinWidth) * ((zoom - 15.0f) / 3.0f) + pMinWidth;
        for (Polyline polyline : polylines) {
            polyline.setWidth(width);
        }
    }

    /**
     * 从地图上移除
     */
    public void removeFromMap() {
        if (!addedToMap) {
            return;
        }
        // 清除线条
        removePolylines();
        // 清除marker
        removeMarker();
        AdsLocLogManager.getLog().d(TAG, "removeFromMap road, floor=" + floor);
        // The floor is kept, so asking again for the same floor returns without redrawing.
        addedToMap = false;
    }

    private float dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density; // 获取设备像素密度
        return dp * density;
    }

}
