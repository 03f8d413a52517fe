/*
 * Central hub for location callbacks, held as one process-wide instance that getInstance returns.
 * Device positions come in through dispatchDeviceLocationListener and phone bearings through
 * dispatchDeviceRotationChanged. The controller merges both into one cached Location and pushes
 * latitude, longitude and bearing to each registered DeviceLocationListener. Device, vehicle and
 * map-selection listeners are kept in ArrayLists that accept duplicates and run in registration
 * order. The other collaborators, such as the request implementations, response listeners, view
 * listener and floor selector, each occupy a single slot: a set call overwrites it and a remove
 * call sets it to null.
 */
package com.huawei.ads.location.loc;

import android.location.Location;

import androidx.annotation.NonNull;

import com.huawei.ads.location.listener.AvpSDDataRequest;
import com.huawei.ads.location.listener.AvpSDDataResponseListener;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.listener.FloorSelectListener;
import com.huawei.ads.location.listener.ParkingAreaDataRequest;
import com.huawei.ads.location.listener.ParkingAreaDataResponseListener;
import com.huawei.ads.location.listener.RequestSDCameraMoveWithoutEffectListener;
import com.huawei.ads.location.listener.RequestTableClearBySDCameraChangeListener;
import com.huawei.ads.location.listener.SearchingMapSelectedListener;
import com.huawei.ads.location.listener.VehicleLocationListener;
import com.huawei.ads.location.listener.ViewLocationListener;
import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.AdsLocLogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位信息控制，内部对象
 *
 */
public class LocationController {
    // 日志标签
    private static final String logTag = "LocationController";

    // 设备监听器集合
    private final List<DeviceLocationListener> deviceLocationListeners = new ArrayList<>();

    // 车辆监听器集合
    private final List<VehicleLocationListener> vehicleLocationListeners = new ArrayList<>();

    // 车位领取模式监听器集合
    private final List<SearchingMapSelectedListener> supportMapSelectedListeners = new ArrayList<>();

    // 手机定位信息
    private Location location;

    /**
     * Single slot for the receiver of parking-area data; the set, get and remove methods act on
     * this field alone.
     */
    private ParkingAreaDataResponseListener parkingAreaDataResponseListener;

    /**
     * Single slot for the receiver of AVP SD data responses; each set call replaces the previous
     * listener.
     */
    private AvpSDDataResponseListener avpSDDataResponseListener;

    // 车位数据请求处理接口实现
    private ParkingAreaDataRequest parkingAreaDataRequest;

    // 小图数据请求处理接口实现
    private AvpSDDataRequest avpSDDataRequest;

    // 相机移动事件监听接口(需求层面请请求图形界面改变时触发的监听接口)
    private ViewLocationListener viewLocationListener;

    // 手机方向
    private float bearing = 0.0f;

    // 搜救车位渲染效果接口
    private RequestTableClearBySDCameraChangeListener requestTableClearBySDCameraChangeListener;

    // 搜救车位渲染效果接口
    private RequestSDCameraMoveWithoutEffectListener requestSDCameraMoveWithoutEffectListener;

    // 楼层选择接口
    private FloorSelectListener floorSelectListener;

    /**
     * 单例内部类
     */
    public static class newer {
        /**
         * Built when the holder class is first initialized, so every getInstance call returns this
         * same object.
         */
        private static final LocationController instance = new LocationController();

        private newer() {
        }

        public static LocationController get() {
            return instance;
        }
    }

    /**
     * Class initialization of the holder already yields exactly one instance; the synchronized
     * modifier only adds a lock around returning it.
     */
    public static synchronized LocationController getInstance() {
        return newer.get();
    }

    /**
     * 注册设备监听
     *
     * @param listener 位置更新监听接口
     */
    public void addDeviceLocationListener(DeviceLocationListener listener) {
        // Duplicates are allowed, so a listener added twice is notified twice per update. Null
        // entries are kept in the list but skipped by notifyDeviceLocationListeners.
        deviceLocationListeners.add(listener);
    }

    /**
     * 添加车位模式监听
     *
     * @param mapSelectedListener 车位模式监听接口
     */
    public void addSupportMapSelectedListener(SearchingMapSelectedListener mapSelectedListener) {
        supportMapSelectedListeners.add(mapSelectedListener);
    }

    /**
     * 注册车辆监听
     *
     * @param listener 位置更新监听接口
     */
    public void addVehicleLocationListeners(VehicleLocationListener listener) {
        vehicleLocationListeners.add(listener);
    }

    /**
     * 清除设备监听
     */
    public void clearDeviceListeners() {
        // Called from AMapLocationStrategy.destroyLocation. The cached location and bearing are
        // kept, so a listener added afterwards receives them on the next rotation change.
        deviceLocationListeners.clear();
    }

    /**
     * 位置更新
     *
     * @param location 位置
     */
    public void dispatchDeviceLocationListener(Location location) {
        // A latitude or longitude of exactly 0 is treated as no fix, the same as null. In that
        // case the last valid location, if there is one, is resent. Example: a fix of (0.0, 116.4)
        // arriving after a valid (39.9, 116.4) makes the listeners receive 39.9, 116.4 again.
        if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
            if (this.location != null) {
                notifyDeviceLocationListeners(this.location);
            }
            AdsLocLogManager.getLog().w(logTag, "dispatchDeviceLocationListener location invalid!!!");
            return;
        }
        // Replaces the provider's own bearing with the last value from
        // dispatchDeviceRotationChanged, or 0 if no rotation event has arrived yet.
        location.setBearing(bearing);
        // The incoming object itself is cached, not a copy, and its bearing is changed in place on
        // later rotation events.
        this.location = location;
        notifyDeviceLocationListeners(location);
    }

    /**
     * 手机方向更新
     *
     * @param bearing 方向
     */
    public void dispatchDeviceRotationChanged(float bearing) {
        this.bearing = bearing;
        // If no valid location has arrived yet, the bearing is only stored and is applied to the
        // next valid fix. Example: a bearing of 90 followed by a fix at (39.9, 116.4) notifies
        // listeners with 39.9, 116.4, 90.
        if (location != null) {
            location.setBearing(bearing);
            notifyDeviceLocationListeners(location);
        }
    }

    /**
     * 车位模式选择更新
     *
     * @param uAvpParkingAreaInfo 目标车位模式信息
     */
    public void dispatchSupportMapSelectedEvent(UAvpParkingAreaInfo uAvpParkingAreaInfo) {
        // Each registered selection listener receives the same info object, in registration order.
        for (SearchingMapSelectedListener listener : supportMapSelectedListeners) {
            listener.onMapSelected(uAvpParkingAreaInfo);
        }
    }

    /**
     * 向设备监听推送位置更新
     *
     * @param location 位置
     */
    private void notifyDeviceLocationListeners(Location location) {
        for (DeviceLocationListener listener : deviceLocationListeners) {
            // Null entries added through addDeviceLocationListener are skipped.
            if (listener != null) {
                listener.onDeviceLocChanged(location.getLatitude(), location.getLongitude(), location.getBearing());
            }
        }
    }

    /**
     * 设置avpsd 数据接口实现
     *
     * @param avpSDDataRequest avpsd 数据接口
     */
    public void setAvpSDDataRequestImpl(AvpSDDataRequest avpSDDataRequest) {
        // Single slot: a later set replaces the earlier implementation, and passing null clears
        // it.
        this.avpSDDataRequest = avpSDDataRequest;
    }

    /**
     * 获取avpsd 数据接口实现
     *
     * @return avpsd 数据接口
     */
    public AvpSDDataRequest getAvpSDDataRequestImpl() {
        return avpSDDataRequest;
    }

    /**
     * 获取大图数据返回监听
     *
     * @return avpsd 数据返回接口
     */
    public AvpSDDataResponseListener getAvpSDDataResponseListener() {
        return avpSDDataResponseListener;
    }

    /**
     * 获取楼层选择接口
     *
     * @return FloorSelectListener 楼层选择接口
     */
    public FloorSelectListener getFloorSelectListener() {
        return floorSelectListener;
    }

    /**
     * 获取车位数据请求接口
     *
     * @return 车位数据请求接口
     */
    public ParkingAreaDataRequest getParkingAreaDataRequestImpl() {
        return parkingAreaDataRequest;
    }

    /**
     * 获取车位数据返回监听
     *
     * @return 车位数据返回接口
     */
    public ParkingAreaDataResponseListener getParkingAreaDataResponseListener() {
        return parkingAreaDataResponseListener;
    }

    /**
     * 获取请求地图渲染事件监听
     *
     * @return 地图选择接口
     */
    public RequestSDCameraMoveWithoutEffectListener getRequestSDCameraMoveWithoutEffectListener() {
        return requestSDCameraMoveWithoutEffectListener;
    }

    /**
     * 获取请求地图渲染事件监听
     *
     * @return 地图选择接口
     */
    public RequestTableClearBySDCameraChangeListener getRequestTableClearBySDCameraChangeListener() {
        return requestTableClearBySDCameraChangeListener;
    }

    /**
     * 获取车辆监听
     *
     * @return 车辆监听接口
     */
    @NonNull
    public List<VehicleLocationListener> getVehicleLocationListeners() {
        // Returns the live list, not a copy, so adding or removing through it changes which
        // vehicle listeners are registered.
        return vehicleLocationListeners;
    }

    /**
     * 获取视图更新接口
     *
     * @return 视图更新接口
     */
    public ViewLocationListener getViewLocationListener() {
        return viewLocationListener;
    }

    /**
     * Clears the AVP SD response slot; getAvpSDDataResponseListener returns null until the
     * listener is set again.
     */
    public void removeAvpSDDataResponseListener() {
        this.avpSDDataResponseListener = null;
    }

    /**
     * 移除请求地图渲染事件监听
     */
    public void removeCameraChangeListener() {
        // Clears only the table-clear listener; the camera-move listener has its own remove
        // method.
        this.requestTableClearBySDCameraChangeListener = null;
    }

    /**
     * 移除设备信息更新监听
     *
     * @param listener 设备信息更新监听接口
     */
    public void removeDeviceLocationListener(DeviceLocationListener listener) {
        // List.remove drops only the first matching entry, so a listener registered twice stays
        // registered once.
        deviceLocationListeners.remove(listener);
    }

    /**
     * 移除楼层选择监听
     */
    public void removeFloorSelectListener() {
        this.floorSelectListener = null;
    }

    /**
     * Clears the parking-area response slot; getParkingAreaDataResponseListener then returns null.
     */
    public void removeParkingAreaDataResponseListener() {
        this.parkingAreaDataResponseListener = null;
    }

    /**
     * 移除请求地图渲染事件监听
     */
    public void removeRequestSDCameraMoveWithoutEffectListener() {
        this.requestSDCameraMoveWithoutEffectListener = null;
    }

    /**
     * 删除车位模式选择监听
     *
     * @param mapSelectedListener 车位模式选择监听接口
     */
    public void removeSupportMapSelectedListener(SearchingMapSelectedListener mapSelectedListener) {
        // As with device listeners, each call removes one occurrence.
        supportMapSelectedListeners.remove(mapSelectedListener);
    }

    /**
     * 移除车辆监听
     *
     * @param listener 车辆监听接口
     */
    public void removeVehicleLocationListener(VehicleLocationListener listener) {
        vehicleLocationListeners.remove(listener);
    }

    /**
     * 移除视图更新接口
     */
    public void removeViewLocationListener() {
        this.viewLocationListener = null;
    }

    /**
     * 设置楼层选择接口
     *
     * @param floorSelectListener 楼层选择处理接口
     */
    public void setFloorSelectListener(FloorSelectListener floorSelectListener) {
        this.floorSelectListener = floorSelectListener;
    }

    /**
     * 设置请求地图渲染事件监听
     *
     * @param requestSDCameraMoveWithoutEffectListener 地图选择接口
     */
    public void setRequestSDCameraMoveWithoutEffectListener(
            RequestSDCameraMoveWithoutEffectListener requestSDCameraMoveWithoutEffectListener) {
        this.requestSDCameraMoveWithoutEffectListener = requestSDCameraMoveWithoutEffectListener;
    }

    /**
     * 设置地图选择监听
     *
     * @param requestTableClearBySDCameraChangeListener 地图选择接口
     */
    public void setRequestTableClearBySDCameraChangeListener(
            RequestTableClearBySDCameraChangeListener requestTableClearBySDCameraChangeListener) {
        this.requestTableClearBySDCameraChangeListener = requestTableClearBySDCameraChangeListener;
    }

    /**
     * 设置avpsd数据接口返回
     *
     * @param avpSDDataResponseListener avpsd数据接口
     */
    public void setAvpSDDataResponseListener(AvpSDDataResponseListener avpSDDataResponseListener) {
        this.avpSDDataResponseListener = avpSDDataResponseListener;
    }

    /**
     * 设置车位数据请求接口
     *
     * @param requestImpl 车位请求数据接口
     */
    public void setParkingAreaDataRequestImpl(ParkingAreaDataRequest requestImpl) {
        this.parkingAreaDataRequest = requestImpl;
    }

    /**
     * 设置车位数据接口
     *
     * @param parkingAreaDataResponseListener 车位数据接口
     */
    public void setParkingAreaDataResponseListener(ParkingAreaDataResponseListener parkingAreaDataResponseListener) {
        this.parkingAreaDataResponseListener = parkingAreaDataResponseListener;
    }

    /**
     * 设置视图监听
     *
     * @param viewIsChangeListener 监听地图视图更新
     */
    public void setViewLocationListener(ViewLocationListener viewIsChangeListener) {
        this.viewLocationListener = viewIsChangeListener;
    }

    /**
     * Private, so the only instance is the one held by newer.
     */
    private LocationController() {
    }
}
