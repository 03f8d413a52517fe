/*
 * Draws and manages the map overlays for one parking area: a POI tag that updateOverlay always
 * creates or updates, and a boundary, floor road lines and floor parking spots that exist only
 * while this area is the selected one. The zoom, floor and data setters only store values and draw
 * nothing. handleSelected, handleCollision or updateOverlay then push that state to every overlay.
 * Each update method creates its overlay on first need, refreshes it while selected, and removes
 * it when deselected, so a removed overlay is rebuilt from the current data next time. reset
 * removes everything but keeps the data and flags.
 */
package com.huawei.ads.location.overlay.sdelements;

import android.content.Context;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.AdsLocLogManager;

//SDE管理器，绘制单个停车场的POI、边界、车道线、泊车位到地图上
public class SDAvp {
    private static final String TAG = "GaodeSdMapView-SDAvp";

    private final AMap aMap;
    private final Context context;
    private final UAvpParkingAreaInfo parkingArea;
    // SDE元素的数据
    private AvpSDData avpData = null;

    // 当前选中停车场的floor
    private String floorId = null;
    // 补丁点地图中的选中状态显示
    private SDAvpTagging taggingOverlay;
    private SDAvpBoundary boundaryOverlay;
    private SDAvpRoad roadOverlay;
    private SDAvpSpot spotOverlay;

    // 内部变量
    // 是否高亮
    private boolean selected;
    // 当前地图缩放级别
    private float zoomLevel = 17.0f;
    // POI是否出现碰撞
    private boolean collisionEnabled;


    // 构造方法
    public SDAvp(Context context, TextureMapView sdView, @NonNull UAvpParkingAreaInfo parkingAreaInfo) {
        this.collisionEnabled = false;
        this.selected = false;
        this.aMap = sdView.getMap();
        this.context = context;
        this.parkingArea = parkingAreaInfo;
    }

    /**
     * 更新边界
     */
    private void updateBoundary() {
        if (boundaryOverlay != null && boundaryOverlay.isAddedToMap()) {
            if (!selected) { // 未高亮时直接移除
                removeBoundary();
            } else {
                boundaryOverlay.refreshByZoom(zoomLevel);
            }
        } else {
            // Created only when the data has a boundary and the area is selected; without data
            // nothing is drawn and isClickInMap keeps returning false.
            if (avpData != null && avpData.boundary != null && selected) { // 未绘制时创建并绘制
                boundaryOverlay = new SDAvpBoundary(aMap, avpData.boundary);
                boundaryOverlay.addToMap();
                boundaryOverlay.refreshByZoom(zoomLevel);
            }
        }
    }

    /**
     * 更新车道线
     */
    private void updateRoad() {
        if (roadOverlay != null && roadOverlay.isAddedToMap()) {
            if (!selected) { // 未高亮时直接移除
                removeRoad();
            } else {
                // Redraws only when floorId differs from the floor last drawn; an unknown floor
                // leaves the road overlay with no lines and not added, so the next update builds a
                // new SDAvpRoad.
                roadOverlay.addToMapOrUpdateByFloor(floorId);
                roadOverlay.refreshByZoom(zoomLevel);
            }
        } else {
            if (avpData != null && avpData.floorRoads != null && selected) { // 未绘制时创建并绘制
                roadOverlay = new SDAvpRoad(context, aMap, avpData.floorRoads);
                roadOverlay.addToMapOrUpdateByFloor(floorId);
                roadOverlay.refreshByZoom(zoomLevel);
            }
        }
    }

    /**
     * 更新泊车位
     */
    private void updateSpot() {
        if (spotOverlay != null && spotOverlay.isAddedToMap()) {
            if (!selected) { // 未高亮时直接移除
                removeSpot();
            } else {
                // Unlike the road overlay, the spot overlay ignores a floor missing from its data
                // and keeps showing the previous floor's spots.
                spotOverlay.addToMapOrUpdateByFloor(floorId);
                spotOverlay.refreshByZoom(zoomLevel);
            }
        } else {
            if (avpData != null && avpData.floorSpots != null && selected) { // 未绘制时创建并绘制
                spotOverlay = new SDAvpSpot(aMap, avpData.floorSpots);
                spotOverlay.addToMapOrUpdateByFloor(floorId);
                spotOverlay.refreshByZoom(zoomLevel);
            }
        }
    }

    /**
     * 更新补丁点
     */
    private void updateTagging() {
        // The tag does not depend on selection: it is drawn for every area and only switches
        // between its default, selected and collision icons.
        if (taggingOverlay != null && taggingOverlay.isAddedToMap()) {
            taggingOverlay.handleSelected(selected);
            taggingOverlay.handleCollision(collisionEnabled);
        } else {
            // The first call creates the markers, and addToMap itself applies the unselected
            // state; the current selected and collision flags are then applied right away.
            taggingOverlay = new SDAvpTagging(context, aMap, parkingArea);
            taggingOverlay.addToMap();
            taggingOverlay.handleSelected(selected);
            taggingOverlay.handleCollision(collisionEnabled);
        }
    }

    /**
     * 移除补丁点
     */
    private void removeTagging() {
        if (taggingOverlay != null && taggingOverlay.isAddedToMap()) {
            taggingOverlay.removeFromMap();
        }
    }

    /**
     * 移除边界
     */
    private void removeBoundary() {
        if (boundaryOverlay != null && boundaryOverlay.isAddedToMap()) {
            boundaryOverlay.removeFromMap();
        }
    }

    /**
     * 移除车道线
     */
    private void removeRoad() {
        if (roadOverlay != null && roadOverlay.isAddedToMap()) {
            roadOverlay.removeFromMap();
        }
    }

    /**
     * 移除车位
     */
    private void removeSpot() {
        if (spotOverlay != null && spotOverlay.isAddedToMap()) {
            spotOverlay.removeFromMap();
        }
    }

    // 设置SDE数据
    public void setAvpSDData(AvpSDData data) {
        // Only stored; overlays read these fields when they are created, so new data reaches the
        // boundary, roads and spots once they are removed and rebuilt.
        this.avpData = data;
    }

    // 地图点击是否处理
    public boolean handleMapTouch(LatLng position) {
        // 暂不处理，始终返回true
        return true;
    }

    /* 设置当前地图的缩放情况 */
    public void setZoom(float newZoomLevel) {
        zoomLevel = newZoomLevel;
    }

    /* 设置当前SDE管理器的楼层 */
    public void setFloor(@Nullable String currentFloor) {
        this.floorId = currentFloor;
    }

    /* 设置当前地图高亮停车场 */
    public boolean handleSelected(@Nullable UAvpParkingAreaInfo currentPA) {
        if (currentPA != null) {
            // Areas match by patch id; a null area clears the highlight, and updateOverlay then
            // removes the boundary, roads and spots.
            selected = getMapInfo().getPatchId() == currentPA.getPatchId();
        } else {
            selected = false;
        }

        updateOverlay();
        return selected;
    }

    /* 检查当前点击的是否是该停车场 */
    public boolean isClickInMap(LatLng position) {
        // Clicks count only while highlighted; the boundary itself also answers false once it has
        // been removed from the map.
        if (!selected || boundaryOverlay == null) {
            return false;
        }
        return boundaryOverlay.isPointInBoundary(position);
    }

    /**
     * 获取圆心所在屏幕的位置
     *
     * @param devicePixelRatio 屏幕坐标的缩放比例
     * @return 缩放后的屏幕坐标
     */
    public Point getCollisionCenter(float devicePixelRatio) {
        // Converts the area position to screen pixels and divides by the ratio with truncation,
        // e.g. pixel (301, 600) with ratio 2.0 gives (150, 300).
        Point p = aMap.getProjection().toScreenLocation(
                new LatLng(parkingArea.getPosition().getLatitude(), parkingArea.getPosition().getLongitude()));
        return new Point((int) (p.x / devicePixelRatio), (int) (p.y / devicePixelRatio));
    }

    /* 处理有碰撞的情况 */
    public void handleCollision(boolean collision) {
        // Only the tag uses this flag, but every overlay is refreshed with the stored zoom and
        // floor.
        this.collisionEnabled = collision;
        updateOverlay();
    }

    // 更新面板元素绘制
    public void updateOverlay() {
        // Each of the four methods decides on its own whether to create, refresh or remove its
        // overlay, so calling this repeatedly is harmless.
        updateTagging();
        updateBoundary();
        updateRoad();
        updateSpot();

    }

    // 处理在地图中点击到POI
    public boolean handleMarkerClick(Marker marker) {
        // Needs updateOverlay to have run once, since that creates the tag; the tag answers true
        // only for its default or collision marker.
        return taggingOverlay.handleMarkerClick(marker);
    }

    // 接口
    public AvpSDData getAvpSDData() {
        return avpData;
    }

    public UAvpParkingAreaInfo getMapInfo() {
        return parkingArea;
    }

    public void reset() {

        // Removes every overlay but keeps the objects, data, floor, zoom and flags; the next
        // updateOverlay redraws the tag and, if still selected, builds fresh boundary, road and
        // spot overlays.
        removeTagging();
        removeBoundary();
        removeRoad();
        removeSpot();

        AdsLocLogManager.getLog().d(TAG, "SDAvp reset all");
    }

}
