/*
 * Draws nearby parking areas on an AMap map as SDAvp overlays and tracks which one is selected.
 * startDraw registers map click, POI, marker and camera listeners on the map and this overlay's
 * handlers on the LocationController singleton; destroy removes them and resets every overlay, and
 * the drawing flag keeps both from running twice. When the camera settles, parking areas are
 * requested around a screen point, and each response adds overlays for unseen patch ids and then
 * resolves label overlaps. Selecting an area, by marker click or controller event, requests its SD
 * data, which then sets the floor, redraws the overlay and moves the camera onto it.
 */
package com.huawei.ads.location.overlay;

import android.content.Context;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.huawei.ads.location.listener.AvpSDDataResponseListener;
import com.huawei.ads.location.listener.FloorSelectListener;
import com.huawei.ads.location.listener.ParkingAreaDataResponseListener;
import com.huawei.ads.location.listener.RequestSDCameraMoveWithoutEffectListener;
import com.huawei.ads.location.listener.SearchingMapSelectedListener;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.model.AvpSDData;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.overlay.sdelements.SDAvp;
import com.huawei.ads.location.overlay.sdelements.SDAvpTagging;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.CoordUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AvpMapOverlay {
    private static final String TAG = "GaodeSdMapView-AvpMapOverlay";

    private final TextureMapView mapView;

    private final AMap map;

    private final Context context;

    /**
     * Page size of every parking area request; only page 1 is ever requested, with empty strings
     * for the first two arguments.
     */
    public static final int PARKING_AREA_PAGE_SIZE = 100;

    /**
     * True between startDraw and destroy, so repeated calls to either one do nothing.
     */
    private boolean drawing;

    /**
     * Set by CameraMoveHandler before it animates and cleared at the end of each
     * onCameraChangeFinish, so the next finish skips the parking area request and the table-clear
     * callback.
     */
    private boolean cameraMoveWithoutEffect;

    private final AMap.OnMapClickListener mapClickListener = new MapClickHandler();

    private final AMap.OnPOIClickListener poiClickListener = new PoiClickHandler();

    private final AMap.OnMarkerClickListener markerClickListener = new MarkerClickHandler();

    private final AMap.OnCameraChangeListener cameraChangeListener = new CameraChangeHandler();

    private final ParkingAreaDataResponseListener parkingAreaResponseListener = new ParkingAreaResponseHandler();

    private final AvpSDDataResponseListener avpSdDataListener = new AvpSdDataHandler();

    private final SearchingMapSelectedListener mapSelectedListener = new MapSelectedHandler();

    private final RequestSDCameraMoveWithoutEffectListener cameraMoveListener = new CameraMoveHandler();

    private final FloorSelectListener floorSelectListener = new FloorSelectHandler();

    /**
     * Set when refreshSdAvps creates at least one overlay and cleared once handleCollisions has
     * run, so a refresh that adds nothing skips the collision pass.
     */
    private boolean collisionPending;

    /**
     * Zoom recorded at the last camera-change finish; starts at 0 and is given to each new SDAvp
     * and to the selected one.
     */
    private float zoom;

    /**
     * Latest response list, replaced by each response; onMapSelected appends to this same list
     * object when a selected area has no overlay yet.
     */
    private List<UAvpParkingAreaInfo> parkingAreas;

    /**
     * Overlays in creation order; that order decides which label wins a collision, and the oldest
     * is dropped first once the list grows past 1000.
     */
    private final List<SDAvp> sdAvps = new ArrayList<>();

    /**
     * Points into sdAvps; zoom, floor and SD data updates reach only this overlay.
     */
    private SDAvp selectedAvp = null;

    public AvpMapOverlay(Context context, TextureMapView mapView) {
        this.mapView = mapView;
        this.map = mapView.getMap();
        this.context = context;
    }

    /**
     * parkingAreas, zoom and collisionPending survive destroy; only the listeners, overlays and
     * selection are reset.
     */
    public void destroy() {
        if (!drawing) {
            return;
        }
        AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay destroy");
        map.removeOnMapClickListener(mapClickListener);
        map.removeOnPOIClickListener(poiClickListener);
        map.removeOnMarkerClickListener(markerClickListener);
        map.removeOnCameraChangeListener(cameraChangeListener);
        LocationController.getInstance().removeSupportMapSelectedListener(mapSelectedListener);
        LocationController.getInstance().removeParkingAreaDataResponseListener();
        LocationController.getInstance().removeRequestSDCameraMoveWithoutEffectListener();
        LocationController.getInstance().removeAvpSDDataResponseListener();
        LocationController.getInstance().removeFloorSelectListener();
        for (SDAvp sdAvp : sdAvps) {
            sdAvp.reset();
        }
        sdAvps.clear();
        selectedAvp = null;
        drawing = false;
    }

    /**
     * Requests nothing itself; the first parking area request follows the first
     * onCameraChangeFinish.
     */
    public void startDraw() {
        if (drawing) {
            return;
        }
        AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay startDraw");
        map.addOnMapClickListener(mapClickListener);
        map.addOnPOIClickListener(poiClickListener);
        map.addOnMarkerClickListener(markerClickListener);
        map.addOnCameraChangeListener(cameraChangeListener);
        LocationController.getInstance().addSupportMapSelectedListener(mapSelectedListener);
        LocationController.getInstance().setRequestSDCameraMoveWithoutEffectListener(cameraMoveListener);
        LocationController.getInstance().setParkingAreaDataResponseListener(parkingAreaResponseListener);
        LocationController.getInstance().setAvpSDDataResponseListener(avpSdDataListener);
        LocationController.getInstance().setFloorSelectListener(floorSelectListener);
        drawing = true;
    }

    /**
     * Two overlays collide only when getCollisionCenter returns equal Points, which
     * android.graphics.Point compares by x and y. The first overlay in sdAvps claims a Point and
     * gets false, and every later one with the same Point gets true, so older overlays keep their
     * labels.
     */
    private void handleCollisions() {
        Set<Point> drawnAreas = new HashSet<>();

        for (SDAvp sdAvp : sdAvps) {
            Point collisionCenter = sdAvp.getCollisionCenter(SDAvpTagging.MAX_TEXT_WIDTH * 2);
            if (drawnAreas.contains(collisionCenter)) {
                sdAvp.handleCollision(true);
                continue;
            }
            drawnAreas.add(collisionCenter);
            sdAvp.handleCollision(false);
        }
    }

    /**
     * Deduplicates by patch id: with overlays for ids 5 and 7 and a response of 5, 7 and 9, only 9
     * gets a new SDAvp, and then one collision pass runs over all three.
     */
    private void refreshSdAvps() {
        // 添加尚未绘制的停车场，有新增时重新处理文字重叠
        if (parkingAreas == null) {
            return;
        }
        // Only add new ones
        PREAVPLOOP:
        for (UAvpParkingAreaInfo parkingAreaInfo : parkingAreas) {
            for (SDAvp sdAvp : sdAvps) {
                if (parkingAreaInfo.getPatchId() == sdAvp.getMapInfo().getPatchId()) {
                    continue PREAVPLOOP;
                }
            }
            collisionPending = true;
            SDAvp sdAvp = new SDAvp(context, mapView, parkingAreaInfo);
            sdAvp.setZoom(zoom);
            sdAvp.updateOverlay();
            // The size check runs before the add, so the list settles at 1001: at 1001 entries the
            // oldest is reset and removed, then the new one brings it back to 1001.
            if (sdAvps.size() > 1000) {
                sdAvps.get(0).reset();
                sdAvps.remove(sdAvps.get(0));
            }
            sdAvps.add(sdAvp);
        }

        if (collisionPending) {
            handleCollisions();
            collisionPending = false;
        }
        AdsLocLogManager.getLog().i(TAG, "refreshSupportSDAvpMap! currentAddedSize=" + sdAvps.size());
    }

    /**
     * Silently skipped when no request implementation is registered.
     */
    private void requestParkingAreaData() {
        if (LocationController.getInstance().getParkingAreaDataRequestImpl() != null) {
            // 调用方提供请求的实现类，按地图中心位置请求停车点
            AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay requestParkingAreaData");
            LocationController.getInstance()
                    .getParkingAreaDataRequestImpl()
                    .requestParkingAreas("", "", 1, PARKING_AREA_PAGE_SIZE, getCenterLatLng());
        }
    }

    /**
     * Example: patch id 42 with map version "3" gives mapId "42_3"; AvpSdDataHandler later accepts
     * data whose mapId contains the selected patch id.
     */
    private void requestMapRcData(UAvpParkingAreaInfo parkingAreaInfo) {
        // Step1. 获取用于请求的停车点ID,用作唯一标识
        String mapId = parkingAreaInfo.getPatchId() + "_" + parkingAreaInfo.getMapVersion();
        if (LocationController.getInstance().getAvpSDDataRequestImpl() != null) {
            AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay requestMapRCData, mapId=" + mapId);
            // Step2. 地图SDK基于停车点的ID，调用方需自行请求对应的地图资料
            LocationController.getInstance().getAvpSDDataRequestImpl().requestRCData(mapId);
        }
    }

    /**
     * Uses the whole display's size, not the map view's. On a 1080 by 2400 display it projects
     * screen Point(540, 840), centered horizontally and 35% down, with the int casts truncating
     * fractions.
     */
    private AvpLatLng getCenterLatLng() {
        LatLng centerLatLng = map.getProjection().fromScreenLocation(new Point(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.5),
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.35)));
        return new AvpLatLng(centerLatLng.latitude, centerLatLng.longitude);
    }

    public class MapClickHandler implements AMap.OnMapClickListener {
        // Handle native Map clicks, which may not trigger for POI clicks
        public void onMapClick(final LatLng latLng) {
            // Clicks inside the selected parking map keep the selection
            if (selectedAvp == null || !selectedAvp.isClickInMap(latLng)) {
                LocationController.getInstance().dispatchSupportMapSelectedEvent(null);
            }
        }
    }

    public class PoiClickHandler implements AMap.OnPOIClickListener {
        // 地图中poi点点击时调用的回调方法
        public void onPOIClick(final Poi poi) {
            // Clicks inside the selected parking map keep the selection
            if (selectedAvp == null || !selectedAvp.isClickInMap(poi.getCoordinate())) {
                LocationController.getInstance().dispatchSupportMapSelectedEvent(null);
            }
        }
    }

    public class MarkerClickHandler implements AMap.OnMarkerClickListener {
        // Tagging handle click
        public boolean onMarkerClick(final Marker marker) {
            // Every overlay is offered the marker without stopping early, so if several claim it
            // the last one in sdAvps is chosen; a marker that no overlay claims dispatches null
            // and clears the selection.
            SDAvp clickedAvp = null;
            for (SDAvp sdAvp : sdAvps) {
                if (sdAvp.handleMarkerClick(marker)) {
                    clickedAvp = sdAvp;
                }
            }
            if (clickedAvp != null) {
                LocationController.getInstance().dispatchSupportMapSelectedEvent(clickedAvp.getMapInfo());
            } else {
                LocationController.getInstance().dispatchSupportMapSelectedEvent(null);
            }
            // Returns true for every marker, telling AMap the click is handled even when no
            // overlay claimed it.
            return true;
        }
    }

    public class CameraChangeHandler implements AMap.OnCameraChangeListener {
        /**
         * Starts at 0, so any first callback at a zoom above 0.1 runs a collision pass.
         */
        public float lastZoom;

        // 相机位置变化过程中回调此方法
        public void onCameraChange(final CameraPosition cameraPosition) {
            // Runs while the camera moves, when zoom changed by more than 0.1 since the previous
            // callback. The selected overlay gets the zoom field, which only changes at
            // onCameraChangeFinish, so mid-gesture it still has the last settled zoom.
            if (Math.abs(lastZoom - cameraPosition.zoom) > 0.1) {
                handleCollisions();
                if (selectedAvp != null) {
                    selectedAvp.setZoom(zoom);
                    selectedAvp.updateOverlay();
                }
            }
            lastZoom = cameraPosition.zoom;
        }

        public void onCameraChangeFinish(final CameraPosition cameraPosition) {
            // Dispatch only when zoomed
            if (Math.abs(zoom - cameraPosition.zoom) > 0.1) {
                handleCollisions();
            }
            zoom = cameraPosition.zoom;
            if (selectedAvp != null) {
                selectedAvp.setZoom(zoom);
                selectedAvp.updateOverlay();
            }
            // Camera moves requested without effect skip the parking area request
            if (!cameraMoveWithoutEffect) {
                // The table-clear listener hears the new center before parking areas are requested
                // for it.
                if (LocationController.getInstance().getRequestTableClearBySDCameraChangeListener() != null) {
                    LocationController.getInstance()
                            .getRequestTableClearBySDCameraChangeListener()
                            .onCameraChange(getCenterLatLng());
                }
                requestParkingAreaData();
            }
            // Cleared in every case, so a without-effect move suppresses exactly one finish.
            cameraMoveWithoutEffect = false;
        }
    }

    public class ParkingAreaResponseHandler implements ParkingAreaDataResponseListener {
        // 获取周边车场信息响应监听
        // List<UAvpParkingAreaInfo>: 停车点信息封装后的对象
        @Override
        public void onParkingAreasResponse(final List<UAvpParkingAreaInfo> items) {
            // items must be non-null, since its size is logged right away; it replaces the
            // previous list instead of merging with it, while existing overlays stay.
            parkingAreas = items;
            AdsLocLogManager.getLog()
                    .i(TAG, "AvpMapOverlay get response parking area, item length=" + parkingAreas.size());
            refreshSdAvps();
        }
    }

    public class AvpSdDataHandler implements AvpSDDataResponseListener {
        // 停车场SD地图数据响应监听
        // AvpSDData: 解析后的SD数据
        @Override
        public void onAvpSDDataResponse(@NonNull final AvpSDData avpSdData) {
            AdsLocLogManager.getLog().i(TAG, "AvpMapOverlay get response SD map data");
            // Data counts only when something is still selected and the response's mapId contains
            // the selected patch id as text, matching ids built by requestMapRcData; other
            // responses are dropped.
            if (selectedAvp != null && avpSdData.mapId.contains(String.valueOf(selectedAvp.getMapInfo().getPatchId()))) {
                // Handle only when still selected
                selectedAvp.setFloor(avpSdData.getDefaultFloor());
                selectedAvp.setAvpSDData(avpSdData);
                selectedAvp.updateOverlay();
                List<AvpLatLng> boundaries = avpSdData.boundary;
                if (boundaries != null) {
                    // The first two rect points become the LatLngBounds southwest and northeast
                    // corners; padding is 120 pixels left and right, 200 at the top and 400 at the
                    // bottom.
                    List<LatLng> rectPoints = CoordUtils.getRectPoints(boundaries);
                    map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(
                            new LatLngBounds(rectPoints.get(0), rectPoints.get(1)), 120, 120, 200, 400));
                } else {
                    // Without a boundary the camera centers on the area's position at zoom 18 with
                    // no tilt or bearing.
                    CameraPosition cPos = new CameraPosition(new LatLng(selectedAvp.getMapInfo()
                            .getPosition()
                            .getLatitude(), selectedAvp.getMapInfo().getPosition().getLongitude()), 18, 0, 0);

                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cPos));
                }
            }
        }
    }

    public class MapSelectedHandler implements SearchingMapSelectedListener {
        // SD地图选择监听：选中目标地图并请求其地图数据，传入null时取消所有选中
        @Override
        public void onMapSelected(UAvpParkingAreaInfo mapInfo) {
            // Each overlay's handleSelected is called so every overlay can react, and the last one
            // returning true becomes selectedAvp.
            if (mapInfo != null) {
                selectedAvp = null;
                for (SDAvp sdAvp : sdAvps) {
                    if (sdAvp.handleSelected(mapInfo)) {
                        selectedAvp = sdAvp;
                    }
                }
                // An area with no overlay yet is appended to parkingAreas and drawn by
                // refreshSdAvps, then searched for again; requestMapRcData runs even if that
                // second search finds nothing.
                if (selectedAvp == null) {
                    // New selected -- not in rendered request table
                    if (parkingAreas == null) {
                        parkingAreas = new ArrayList<>();
                    }
                    parkingAreas.add(mapInfo);
                    refreshSdAvps();
                    for (SDAvp sdAvp : sdAvps) {
                        if (sdAvp.handleSelected(mapInfo)) {
                            selectedAvp = sdAvp;
                        }
                    }
                }
                requestMapRcData(mapInfo);
            } else {
                // Unselect all
                for (SDAvp sdAvp : sdAvps) {
                    // selectedAvp is cleared after this loop, so later zoom, floor and SD data
                    // updates no longer reach it.
                    sdAvp.handleSelected(null);
                }
                selectedAvp = null;
            }
        }
    }

    public class CameraMoveHandler implements RequestSDCameraMoveWithoutEffectListener {
        // 移动相机，但不触发停车点请求
        @Override
        public void moveCamera(AvpLatLng targetLatLng) {
            // The flag is set before animating so the coming onCameraChangeFinish skips the
            // parking request; the camera goes to zoom 15 with no tilt or bearing.
            cameraMoveWithoutEffect = true;
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(targetLatLng.latitude, targetLatLng.longitude), 15, 0, 0)));
        }
    }

    public class FloorSelectHandler implements FloorSelectListener {
        @Override
        public void onFloorChanged(String floor) {

            // Floor changes with no selection are dropped; the string is passed to the overlay
            // unchanged.
            if (selectedAvp != null) {
                selectedAvp.setFloor(floor);
                selectedAvp.updateOverlay();
            }
        }
    }
}
