/*
 * Holds one parking area's outline as a filled polygon plus a separate polyline over the same
 * points, and draws and removes both together. Both shapes are hidden below zoom 15. The
 * addedToMap flag guards every method, so refreshByZoom and isPointInBoundary do nothing or answer
 * false until addToMap has run.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.PointProjectionUtils;

import java.util.ArrayList;
import java.util.List;

//泊车停车场边界的绘制
public class SDAvpBoundary {
    private static final String TAG = "GaodeSdMapView-SDAvpBoundary";

    private final AMap aMap;
    // 边界
    private final List<LatLng> points = new ArrayList<>();
    // 绘制相关
    private final PolygonOptions polygonOptions;
    private final PolylineOptions polylineOptions;
    private Polygon polygon = null;
    private Polyline polyline = null;
    // 状态管理
    private boolean addedToMap = false;
    // 是否因缩放级别过小而隐藏
    private boolean zoomHidden;

    public SDAvpBoundary(@NonNull AMap aMap, @NonNull List<AvpLatLng> points) {
        this.aMap = aMap;
        this.polygonOptions = new PolygonOptions();
        this.polygonOptions
                .strokeWidth(3.f)
                .strokeColor(Color.rgb(66, 216, 255))
                .fillColor(Color.rgb(0xf3, 0xf8, 0xff))
                .zIndex(0);

        this.polylineOptions = new PolylineOptions();
        // The outline's zIndex of 80 is higher than the road lines (10) and the road click marker
        // (30), while the fill polygon at 0 stays lowest.
        polylineOptions.color(Color.rgb(0x42, 0xd8, 0xff)).zIndex(80);

        // 生成边界点
        for (AvpLatLng p : points) {
            // The points are converted once and kept, because the point-in-polygon test needs them
            // as well as both shape options.
            this.points.add(new LatLng(p.latitude, p.longitude));
        }
        this.polygonOptions.addAll(this.points);
        this.polylineOptions.addAll(this.points);
    }

    // 将边界绘制到地图上
    public void addToMap() {
        if (addedToMap) {
            return;
        }

        polygon = aMap.addPolygon(polygonOptions);
        // 绘制边界线条
        polyline = aMap.addPolyline(polylineOptions);
        addedToMap = true;
        AdsLocLogManager.getLog().d(TAG, "draw boundary");
    }

    // 是否已绘制到地图上
    public boolean isAddedToMap() {
        return addedToMap;
    }

    // 判断一个点是否在边界内部的方法
    public boolean isPointInBoundary(LatLng point) {
        if (!addedToMap) {
            return false;
        }
        return PointProjectionUtils.isPointInPolygon(point, points);
    }

    /**
     * 当地图的缩放级别变化时进行的操作
     *
     * @param mapZoom 当前地图缩放级别
     */
    public void refreshByZoom(float mapZoom) {
        if (!addedToMap) {
            return;
        }

        // 缩放级别小于15时隐藏
        boolean newZoomHidden = mapZoom < 15.0f;
        // Visibility changes only when the zoom crosses 15; e.g. moving from 16 to 14 hides both
        // shapes, while moving from 14 to 13 changes nothing.
        if (zoomHidden == newZoomHidden) {
            return;
        }
        zoomHidden = newZoomHidden;
        polygon.setVisible(!zoomHidden);
        polyline.setVisible(!zoomHidden);
    }

    /**
     * 从地图上移除边界
     */
    public void removeFromMap() {
        if (!addedToMap) {
            return;
        }

        if (polygon != null) {
            polygon.remove();
            polygon = null;
        }
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        // Cleared so that a later addToMap can draw again.
        addedToMap = false;
        AdsLocLogManager.getLog().d(TAG, "removeFromMap boundary");
    }
}
