/*
 * Keeps the parking spots of one floor on the map as SingleSpotOverlay objects and rebuilds the
 * list when the floor changes. Zoom controls two layers separately: spot polygons appear from 18.7
 * and spot markers from 19.5. handleClick sets the selected state of every spot for one click.
 * removeFromMap removes each spot and empties the list.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.utils.AdsLocLogManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// 车位绘制到地图上的管理
public class SDAvpSpot {
    private static final String TAG = "GaodeSdMapView-SDAvpSpot";

    //泊车位地面数据中的位置信息元素
    private final Map<String, List<AvpSDData.SpotData>> floorSpots;
    private final List<SingleSpotOverlay> spots = new ArrayList<>();
    private final AMap aMap;
    // 状态管理
    private boolean addedToMap;
    private String floor = "";
    //小于对应视野等级时隐藏
    private boolean nearZoomHidden;
    private boolean farZoomHidden;

    public SDAvpSpot(AMap aMap, Map<String, List<AvpSDData.SpotData>> floorSpots) {
        this.aMap = aMap;
        this.floorSpots = floorSpots;
    }

    // 同一屏幕位置只显示一个车位标记
    private void hideOverlapping() {
        // Relies on Point equality by x and y: the first spot in list order at a given point stays
        // visible, and later spots at the same point are hidden.
        HashSet<Point> visited = new HashSet<>();
        for (SingleSpotOverlay spot : spots) {
            Point pt = spot.getScreenLocation(40);
            if (visited.contains(pt)) {
                spot.getMarker().setVisible(false);
            } else {
                visited.add(pt);
                spot.getMarker().setVisible(true);
            }
        }
    }

    //停车位的绘制到地图上方法
    public void addToMapOrUpdateByFloor(String currentFloor) {
        // An unknown floor returns before anything is removed, so the current floor's spots stay
        // drawn and floor stays unchanged.
        if (Objects.equals(currentFloor, floor) || !floorSpots.containsKey(currentFloor)) {
            return;
        }
        floor = currentFloor;
        removeFromMap(); // 移除所有车位
        if (!floorSpots.containsKey(floor)) {
            AdsLocLogManager.getLog().e(TAG, "can not update SDAvpSpot floor, floor not exists, floor=" + floor);
            return;
        }
        List<AvpSDData.SpotData> spotsData = floorSpots.get(floor);
        for (AvpSDData.SpotData spotData : spotsData) {
            SingleSpotOverlay spotOverlay = new SingleSpotOverlay(aMap, spotData);
            spotOverlay.addToMap();
            spots.add(spotOverlay);
        }
        AdsLocLogManager.getLog().d(TAG, "draw spot, floor=" + floor + " count=" + spots.size());
        addedToMap = true;
    }

    /**
     * @param lastSelected 上次是否已选中车位，已选中时本次点击取消选中
     * @param clickPoint   用户点击的位置
     * @return 是否点中车位
     */
    public boolean handleClick(boolean lastSelected, LatLng clickPoint) {
        if (!addedToMap) {
            return false;
        }

        boolean selected = false;
        for (SingleSpotOverlay spot : spots) {
            // With lastSelected true, every spot is deselected and false is returned; otherwise
            // every spot that contains the click is selected, so overlapping spots can be selected
            // together.
            if (spot.contains(clickPoint) && !lastSelected) {
                AdsLocLogManager.getLog().d(TAG, "click spot");
                selected = true;
                spot.setSelected(true);
            } else {
                spot.setSelected(false);
            }
        }
        return selected;
    }

    // 是否已绘制到地图上
    public boolean isAddedToMap() {
        return addedToMap;
    }

    /**
     * 根据视野级别显隐车位
     *
     * @param newZoom 当前地图缩放级别
     */
    public void refreshByZoom(float newZoom) {
        if (!addedToMap) {
            return;
        }
        // 缩放级别小于18.7时隐藏车位多边形
        boolean zoomHidden = newZoom < 18.7f;
        // Each loop runs only when its threshold is crossed; e.g. zoom 19.0 shows the polygons
        // (not below 18.7) but hides the markers (below 19.5), and zoom 20 shows both.
        if (nearZoomHidden != zoomHidden) {
            nearZoomHidden = zoomHidden;
            for (SingleSpotOverlay spot : spots) {
                spot.getPolygon().setVisible(!nearZoomHidden);
            }
        }

        // 缩放级别小于19.5时隐藏车位标记
        zoomHidden = newZoom < 19.5f;
        if (farZoomHidden != zoomHidden) {
            farZoomHidden = zoomHidden;
            for (SingleSpotOverlay spot : spots) {
                spot.getMarker().setVisible(!farZoomHidden);
            }
        }
    }

    //将泊车位从地图上移除
    public void removeFromMap() {
        if (!addedToMap) {
            return;
        }

        for (SingleSpotOverlay spotOverlay : spots) {
            spotOverlay.remove();
        }
        // The floor is kept, so a later call for the same floor returns without redrawing.
        spots.clear();

        AdsLocLogManager.getLog().d(TAG, "removeFromMap spot, floor=" + floor);
        addedToMap = false;
    }

}
