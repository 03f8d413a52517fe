/*
 * A FrameLayout that inflates a layout holding a TextureMapView, configures its AMap instance and
 * draws parking-area, vehicle and device overlays on it. It registers with LocationController for
 * device and vehicle position updates and with the map for its load event. Each position update is
 * kept in fields and written to SharedPreferences, so the last known positions can be drawn again
 * after a restart. refreshMap runs on map load and on each syncZoomView call: it resets the
 * bearing, draws the three overlays, then places the camera from a host-supplied center, from the
 * saved zoom prefs, or from the marker positions. The host forwards lifecycle calls to the map
 * view through the onXxxMap methods; after onDestroyMap clears mapView, the create, pause, resume
 * and save forwards do nothing.
 */
package com.huawei.ads.location.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.listener.VehicleLocationListener;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.loc.PhoneBearingDetector;
import com.huawei.ads.location.overlay.AvpMapOverlay;
import com.huawei.ads.location.overlay.DeviceOverlay;
import com.huawei.ads.location.overlay.VehicleOverlay;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.FileUtils;
import com.huawei.ads.location.utils.PrivacyStatementUtils;
import com.huawei.releaseadssdk.R;

/**
 * 高德地图
 */
public class SdSupportParkingMapView extends FrameLayout implements DeviceLocationListener, VehicleLocationListener,
    AMap.OnMapLoadedListener {
    private static final String logTag = "GaodeSdSupportParkingMapView";

    /**
     * logo距离底部的距离
     */
    private static final int logoBottomMargin = -60;

    /**
     * 最大比例尺
     */
    private static final float maxZoomLevel = 20;

    /**
     * 最小比例尺
     */
    private static final float minZoomLevel = 10.5f;

    /**
     * 默认值
     */
    private static final float defaultValue = 0;

    /**
     * Names of the three SharedPreferences files; each holds latitude and longitude plus either an
     * angle (vehicle, device) or a zoom level (zoom view), all stored as floats under the keys
     * below.
     */
    private static final String vehiclePrefsName = "mLocVehicleLla";
    private static final String devicePrefsName = "mLocDeviceLla";
    private static final String zoomPrefsName = "mLocZoomView";
    private static final String latitudeKey = "latitude";
    private static final String longitudeKey = "longitude";
    private static final String angleKey = "angle";
    private static final String levelKey = "level";

    /**
     * 设备角度
     */
    private float deviceAngle = 0f;
    /**
     * Map center pushed by syncZoomView as {latitude, longitude}; a 0 in either slot means no
     * center is held, which sends restoreZoomView to the saved prefs and moveCameraToTarget to the
     * marker positions.
     */
    private double[] zoomCenter = new double[2];
    /**
     * Distance per pixel reported by the host page; computeZoom compares it with this map's own
     * scale. While it is 0, log(0) is negative infinity, so the raw zoom becomes positive infinity
     * and is clamped to 20.
     */
    private double mapScale = 0;
    /**
     * Zoom level used for every camera move; stays at the maximum of 20 until computed or read
     * back from prefs.
     */
    private float zoomLevel = maxZoomLevel;
    private Context context;

    /**
     * 地图view
     */
    private TextureMapView mapView;

    /**
     * 高德地图对象
     */
    private AMap map;

    /**
     * 车辆位置
     */
    private LatLng vehicleLatLng;
    /**
     * 车辆角度
     */
    private float vehicleAngle;
    /**
     * 设备位置
     */
    private LatLng deviceLatLng;

    /**
     * 显示车位地图
     */
    private AvpMapOverlay avpMapOverlay;
    /**
     * 显示车辆
     */
    private VehicleOverlay vehicleOverlay;
    /**
     * 显示设备
     */
    private DeviceOverlay deviceOverlay;

    /**
     * 设备传感器
     */
    private PhoneBearingDetector phoneBearingDetector;

    public SdSupportParkingMapView(Context context) {
        this(context, null);
    }

    public SdSupportParkingMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation, map setup and listener registration all happen here, so location callbacks can
     * arrive as soon as the view is constructed, before the host calls onCreateMap.
     */
    public SdSupportParkingMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflating with this as root attaches the layout to this view, which is why findViewById
        // on the result finds the map view.
        View view = LayoutInflater.from(context).inflate(R.layout.gaode_sd_layout, this);
        mapView = (TextureMapView) view.findViewById(R.id.sd_map);
        // initSdMap must follow the mapView assignment because it obtains the map from it;
        // applyAttributes runs last and only starts the bearing detector if the XML flag asks for
        // it.
        initSdMap();
        applyAttributes(context, attrs);
    }

    /**
     * Forwards the host's creation step and saved state to the map view; once onDestroyMap has
     * cleared mapView this does nothing.
     */
    public void onCreateMap(@NonNull Context context, @NonNull Bundle bundle) {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(logTag, "onCreateMap");
            mapView.onCreate(bundle);
        }
    }

    /**
     * 应用自定义属性到控件
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        // Views created in code get null attrs, so no bearing detector is started for them.
        if (attrs == null) {
            return;
        }
        // The detector flag defaults to false; the array is recycled after the single read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SDMapView);
        if (typedArray.getBoolean(R.styleable.SDMapView_create_phone_bearing_detector, false)) {
            startBearingDetector();
        }
        typedArray.recycle();
    }

    /**
     * 开始绘制avp矢量图
     */
    private void drawAvpOverlay() {
        // Overlays are created on first draw and reused afterwards; onDestroyMap nulls them, so a
        // later draw builds new ones.
        if (avpMapOverlay == null) {
            avpMapOverlay = new AvpMapOverlay(context, mapView);
        }
        avpMapOverlay.startDraw();
    }

    /**
     * 开始绘制vehicle图标
     */
    private void drawVehicleOverlay() {
        if (vehicleOverlay == null) {
            vehicleOverlay = new VehicleOverlay(context, mapView);
        }
        // With no live vehicle position yet, the last one saved by saveVehicleLocation is read
        // back; missing keys yield 0, so a first run gives (0, 0), which isValidLatLng rejects for
        // camera targeting but which is still passed to the overlay.
        if (vehicleLatLng == null && context != null) {
            SharedPreferences vehiclePrefs = context.getSharedPreferences(vehiclePrefsName, Context.MODE_PRIVATE);
            if (vehiclePrefs == null) {
                return;
            }
            vehicleLatLng = new LatLng(
                vehiclePrefs.getFloat(latitudeKey, defaultValue), vehiclePrefs.getFloat(longitudeKey, defaultValue));
            vehicleAngle = vehiclePrefs.getFloat(angleKey, defaultValue);
        }
        vehicleOverlay.draw(vehicleLatLng, vehicleAngle);
    }

    /**
     * 开始绘制device
     */
    private void drawDeviceOverlay() {
        if (deviceOverlay == null) {
            deviceOverlay = new DeviceOverlay(context, mapView);
        }
        // Same fallback as for the vehicle: the device position and angle come from the device
        // prefs file when no live update has arrived.
        if (deviceLatLng == null && context != null) {
            SharedPreferences devicePrefs = context.getSharedPreferences(devicePrefsName, Context.MODE_PRIVATE);
            if (devicePrefs == null) {
                return;
            }
            deviceLatLng = new LatLng(
                devicePrefs.getFloat(latitudeKey, defaultValue), devicePrefs.getFloat(longitudeKey, defaultValue));
            deviceAngle = devicePrefs.getFloat(angleKey, defaultValue);
        }
        deviceOverlay.draw(deviceLatLng, deviceAngle, 0);
    }

    /**
     * 注册监听器
     */
    private void registerListeners() {
        // 监听设备定位
        LocationController.getInstance().addDeviceLocationListener(this);
        // 监听车辆定位
        LocationController.getInstance().addVehicleLocationListeners(this);
        // 地图加载完成监听
        map.addOnMapLoadedListener(this);
    }

    /**
     * 配置地图
     */
    private void configureMap() {
        // Relies on map already being set; initSdMap assigns it just before calling this.
        UiSettings uiSettings = map.getUiSettings();
        // 设置logo距离底部的距离
        uiSettings.setLogoBottomMargin(logoBottomMargin);
        uiSettings.setZoomControlsEnabled(false);
        map.setMapTextZIndex(40);
        // 最小缩放比例
        map.setMinZoomLevel(minZoomLevel);
        // 关闭倾斜手势
        uiSettings.setTiltGesturesEnabled(false);
        // The screen point treated as the map center is placed at half the display width and 35%
        // of its height, e.g. (540, 819) on a 1080x2340 display, so camera targets sit above the
        // middle of the screen.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int horizontal = (int) (0.5 * displayMetrics.widthPixels);
        int vertical = (int) (0.35 * displayMetrics.heightPixels);
        map.setPointToCenter(horizontal, vertical);
        // Style data and extra style data are read from two raw resources and applied together as
        // one custom style.
        map.setCustomMapStyle(new CustomMapStyleOptions().
            setStyleData(FileUtils.readRawResource(context, R.raw.amp_style)).
            setStyleExtraData(FileUtils.readRawResource(context, R.raw.amap_style_extra)));
    }

    /**
     * 启动设备朝向检测
     */
    private void startBearingDetector() {
        // Called only from applyAttributes; the detector is released in unregisterListeners.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        phoneBearingDetector = new PhoneBearingDetector(sensorManager);
        phoneBearingDetector.startUp();
    }

    /**
     * 初始化地图
     */
    private void initSdMap() {
        AdsLocLogManager.getLog().i(logTag, "initSDMap");
        // Privacy compliance runs before the map object is first taken from the view.
        PrivacyStatementUtils.privacyCompliance(context);
        // map is obtained once here; configureMap, registerListeners and unregisterListeners use
        // it without a null check.
        if (map == null) {
            map = mapView.getMap();
        }
        // 配置地图
        configureMap();
        // 监听器
        registerListeners();
    }

    /**
     * Releases the three overlays, then the location and map-load listeners and the bearing
     * detector, and finally the map view itself.
     */
    public void onDestroyMap() {
        if (avpMapOverlay != null) {
            avpMapOverlay.destroy();
            avpMapOverlay = null;
        }
        if (vehicleOverlay != null) {
            vehicleOverlay.destroy();
            vehicleOverlay = null;
        }
        if (deviceOverlay != null) {
            deviceOverlay.destroy();
            deviceOverlay = null;
        }
        // 反注册通知
        unregisterListeners();
        if (mapView != null) {
            AdsLocLogManager.getLog().i(logTag, "onDestroyMap");
            mapView.onDestroy();
            mapView = null;
        }
    }

    /**
     * 反注册通知
     */
    private void unregisterListeners() {
        // 移除设备定位监听
        LocationController.getInstance().removeDeviceLocationListener(this);
        // 车辆信息
        LocationController.getInstance().removeVehicleLocationListener(this);
        // 地图加载完成监听
        map.removeOnMapLoadedListener(this);
        // 停止设备朝向检测
        if (phoneBearingDetector != null) {
            phoneBearingDetector.destroy();
            phoneBearingDetector = null;
        }
    }

    @Override
    public void onDeviceLocChanged(double lat, double lon, float angle) {
        // Position and angle are always stored and saved, but the marker is redrawn only while
        // this view is visible; a hidden view shows the stored values on the next refreshMap.
        deviceLatLng = new LatLng(lat, lon);
        deviceAngle = angle;
        if (this.getVisibility() == View.VISIBLE) {
            drawDeviceOverlay();
        }
        saveDeviceLocation();
    }

    @Override
    public void onMapLoaded() {
        AdsLocLogManager.getLog().i(logTag, "AvpMapOverlay onMapLoaded");
        // Once the map has loaded, a full refresh draws the overlays and positions the camera.
        refreshMap();
    }

    /**
     * 保存设备位置
     */
    private void saveDeviceLocation() {
        // Coordinates are narrowed to float because SharedPreferences has no double type, so about
        // seven significant digits survive, e.g. 31.2304567 is stored as roughly 31.230457.
        if (context == null || deviceLatLng == null) {
            AdsLocLogManager.getLog().i(logTag, "device latLng is invalid!");
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(devicePrefsName, Context.MODE_PRIVATE).edit();
        editor.putFloat(latitudeKey, (float) deviceLatLng.latitude);
        editor.putFloat(longitudeKey, (float) deviceLatLng.longitude);
        editor.putFloat(angleKey, deviceAngle);
        // apply writes to disk asynchronously, so location callbacks do not block on file I/O.
        editor.apply();
    }

    /**
     * Pause and resume forward to the map view only while it still exists.
     */
    public void onPauseMap() {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(logTag, "onPauseMap");
            mapView.onPause();
        }
    }

    public void onResumeMap() {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(logTag, "onResumeMap");
            mapView.onResume();
        }
    }
    /**
     * 保存状态
     */
    public void onSaveInstanceStateMap(@NonNull Context context, @NonNull Bundle bundle) {
        if (mapView != null) {
            AdsLocLogManager.getLog().i(logTag, "onSaveInstanceStateMap");
            mapView.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void onVehicleLocChanged(double lat, double lon, double angle) {
        // Unlike device updates, vehicle updates redraw regardless of visibility; the double angle
        // is narrowed to float for drawing and storage.
        vehicleLatLng = new LatLng(lat, lon);
        vehicleAngle = (float) angle;
        drawVehicleOverlay();
        saveVehicleLocation();
    }

    /**
     * 保存车辆位置
     */
    private void saveVehicleLocation() {
        if (context == null || vehicleLatLng == null) {
            AdsLocLogManager.getLog().i(logTag, "vehicle latLng is invalid!");
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(vehiclePrefsName, Context.MODE_PRIVATE).edit();
        editor.putFloat(latitudeKey, (float) vehicleLatLng.latitude);
        editor.putFloat(longitudeKey, (float) vehicleLatLng.longitude);
        editor.putFloat(angleKey, vehicleAngle);
        editor.apply();
    }

    /**
     * 主页面缩放监听
     */
    public void syncZoomView(double[] zoomCenter, double zoomDistance) {
        // The array is kept by reference, not copied, so the prefs branch of restoreZoomView
        // writes into whichever array is held here.
        this.zoomCenter = zoomCenter;
        this.mapScale = zoomDistance;
        refreshMap();
    }

    /**
     * 刷新地图
     */
    private void refreshMap() {
        // 重置地图方向
        resetBearing();
        // 绘制核心区矢量图
        drawAvpOverlay();
        // 绘制vehicle
        drawVehicleOverlay();
        // 绘制设备
        drawDeviceOverlay();
        // 恢复地图显示
        restoreZoomView();
    }

    /**
     * 地图恢复显示
     */
    private void restoreZoomView() {
        // The computed branch runs when both center components are non-zero and also whenever
        // context is null, since prefs cannot be read without it. Otherwise the last saved center
        // and level are loaded; with nothing saved they read (0, 0) and 20, so moveCameraToTarget
        // falls back to the markers.
        if (context == null || (zoomCenter[0] != 0 && zoomCenter[1] != 0)) {
            // 根据主页面的缩放距离重新计算缩放级别
            zoomLevel = (float) computeZoom();
            // Saving before the move lets a later refresh without a host center restore this same
            // view from prefs.
            saveZoomView();
            moveCameraToTarget();
        } else {
            SharedPreferences zoomPrefs = context.getSharedPreferences(zoomPrefsName, Context.MODE_PRIVATE);
            if (zoomPrefs == null) {
                return;
            }
            zoomCenter[0] = zoomPrefs.getFloat(latitudeKey, 0);
            zoomCenter[1] = zoomPrefs.getFloat(longitudeKey, 0);
            zoomLevel = zoomPrefs.getFloat(levelKey, maxZoomLevel);
            moveCameraToTarget();
        }
    }

    /**
     * 保存地图缩略值
     */
    private void saveZoomView() {
        // Only centers with both components non-zero are stored, the same test restoreZoomView and
        // moveCameraToTarget use.
        if (context != null && zoomCenter[0] != 0 && zoomCenter[1] != 0) {
            SharedPreferences.Editor editor = context.getSharedPreferences(zoomPrefsName, Context.MODE_PRIVATE).edit();
            editor.putFloat(latitudeKey, (float) zoomCenter[0]);
            editor.putFloat(longitudeKey, (float) zoomCenter[1]);
            editor.putFloat(levelKey, zoomLevel);
            editor.apply();
        }
    }

    /**
     * 计算主页面缩略值
     */
    private double computeZoom() {
        // Each zoom step halves the distance per pixel, so the zoom difference is log2 of the
        // scale ratio. Example: camera zoom 17, own scale 0.5 per pixel, host scale 2 per pixel
        // gives 17 - log2(4) = 15; any result is clamped to the range 10.5 to 20.
        return Math.max(
            Math.min(
                map.getCameraPosition().zoom - Math.log(mapScale / map.getScalePerPixel()) / Math.log(2), maxZoomLevel),
                minZoomLevel);
    }

    /**
     * 地图聚焦车辆和设备中心
     */
    private void moveCameraToTarget() {
        // A held center wins; otherwise valid marker positions are used, the midpoint if both are
        // valid, else whichever one is; with neither valid the camera is not moved.
        if (zoomCenter[0] != 0 && zoomCenter[1] != 0) {
            // move to point from sync parking map view's zoom
            moveCameraTo(new LatLng(zoomCenter[0], zoomCenter[1]), zoomLevel);
        } else {
            boolean isDeviceLatLngValid = isValidLatLng(deviceLatLng);
            boolean isVehicleLatLngValid = isValidLatLng(vehicleLatLng);
            // move to the midpoint of the device's marker and VehicleOverlay's marker
            if (isDeviceLatLngValid && isVehicleLatLngValid) {
                moveCameraTo(midpoint(deviceLatLng, vehicleLatLng), zoomLevel);
            } else if (!isDeviceLatLngValid && isVehicleLatLngValid) {
                // move to VehicleOverlay's marker while the device location is invalid
                moveCameraTo(vehicleLatLng, zoomLevel);
            } else if (isDeviceLatLngValid) {
                // move to the device's marker while the vehicle location is invalid
                moveCameraTo(deviceLatLng, zoomLevel);
            }
        }
    }

    /**
     * 判断坐标是否有效
     */
    private boolean isValidLatLng(LatLng latLng) {
        // A 0 in either coordinate counts as unset, matching the 0 default read from prefs that
        // hold no value.
        return latLng != null && latLng.latitude != 0 && latLng.longitude != 0;
    }

    /**
     * 计算中点
     */
    private LatLng midpoint(LatLng from, LatLng to) {
        // Plain arithmetic mean of the two coordinates, e.g. (31.0, 121.0) and (31.2, 121.4) give
        // (31.1, 121.2).
        double lat = (from.latitude + to.latitude) / 2.0;
        double lng = (from.longitude + to.longitude) / 2.0;
        return new LatLng(lat, lng);
    }

    /**
     * 移动镜头
     */
    private void moveCameraTo(LatLng latlng, float width) {
        // Ignores calls made before the map exists or without a target; the width argument is
        // passed as the zoom level.
        if (map != null && latlng != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, width));
        }
    }

    /**
     * 重置地图方向
     */
    private void resetBearing() {
        // Bearing 0 puts north up before the overlays are drawn and the camera target is set.
        if (map != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.changeBearing(0);
            map.moveCamera(cameraUpdate);
        }
    }

    /**
     * 地图显示前
     * @param context    context
     * @param bundle     地图视图的状态
     * @param baseBitmap 车辆图标
     */
    public void onCreateMap(@NonNull Context context, @NonNull Bundle bundle, Bitmap baseBitmap) {
        // After the plain create step, a given bitmap replaces any existing vehicle overlay with
        // one built on it, destroying the old one first. The new overlay is not drawn here; it is
        // reused by the next drawVehicleOverlay because that method only creates an overlay when
        // none exists.
        onCreateMap(context, bundle);
        if (baseBitmap != null) {
            if (vehicleOverlay != null) {
                // 替换车辆图标前销毁旧的覆盖物
                vehicleOverlay.destroy();
            }
            vehicleOverlay = new VehicleOverlay(context, mapView, baseBitmap);
        }
    }
}
