/*
 * Starts continuous, high-accuracy AMap positioning and forwards each fix to the
 * LocationController singleton, which passes it on to the device listeners. The constructor only
 * stores the context. The AMap client is created lazily on the first requestLocation and then
 * reused, so stopLocation pauses it and a later requestLocation resumes on the same client.
 * destroyLocation releases the client and also clears every device listener held by the
 * controller, so listeners must register again after a destroy.
 */
package com.huawei.ads.location.loc;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.huawei.ads.location.utils.AdsLocLogManager;
import com.huawei.ads.location.utils.PrivacyStatementUtils;

/**
 * 高德定位处理
 *
 */
public class AMapLocationStrategy implements LocationStrategy {
    // 日志标识
    private static final String logTag = "GaodeMapLocationStrategy";

    // 定位客户端
    private AMapLocationClient locationClient = null;

    // 定位参数
    private AMapLocationClientOption locationOption = null;

    // 上下文
    private Context context;

    // 高德定位监听
    private final AMapLocationListener locationListener = new AMapLocationListener() {
        // Receives each AMap result. An error code other than zero falls back to the client's last
        // known position instead of dropping the update.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // 有效定位
                if (amapLocation.getErrorCode() == 0) {
                    LocationController.getInstance().dispatchDeviceLocationListener(amapLocation);
                } else if (locationClient != null) {
                    // The last known location may be null or zeroed; in that case
                    // dispatchDeviceLocationListener resends the previously cached valid location
                    // instead.
                    amapLocation = locationClient.getLastKnownLocation();
                    LocationController.getInstance().dispatchDeviceLocationListener(amapLocation);
                } else {
                    // The listener is attached only after a client exists, so this branch is
                    // reached only when a failed fix arrives after destroyLocation has set the
                    // client to null.
                    AdsLocLogManager.getLog().e(logTag,
                            "Ensure gaode SDK function is enabled!" + amapLocation.getErrorInfo());
                }
            } else {
                AdsLocLogManager.getLog().e(logTag, "gaode SDK location fail, loc is null!");
            }
        }
    };

    /**
     * 初始化高德定位能力
     *
     * @param context 上下文
     */
    public AMapLocationStrategy(Context context) {
        AdsLocLogManager.getLog().i(logTag, "sdk type:gaode-amap-sdk");
        this.context = context;
        // Called before any AMapLocationClient is built, because initLocationClient runs only from
        // requestLocation.
        PrivacyStatementUtils.privacyCompliance(context);
    }

    /**
     * 创建高德定位option
     *
     * <p>定位模式：高精度模式</p>
     * <p>传感器辅助：开启</p>
     *
     * @return 定位option
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 连续定位模式
        locationOption.setOnceLocation(false);
        // 持续刷新定位模式
        locationOption.setOnceLocationLatest(false);
        // 传感器辅助定位，在位置发生变化时自动更新位置
        locationOption.setSensorEnable(true);
        return locationOption;
    }

    @Override
    public void destroyLocation() {
        AdsLocLogManager.getLog().i(logTag, "destroyLocation!");
        if (locationClient != null) {
            locationClient.onDestroy();
            // Nulling the field lets a later requestLocation build a new client through
            // initLocationClient.
            locationClient = null;
        }
        LocationController.getInstance().clearDeviceListeners();
    }

    /**
     * 初始化定位
     */
    private void initLocationClient() {
        // Keeps repeated requestLocation calls from creating extra clients; the option object made
        // on the first call is reused.
        if (locationClient != null) {
            return;
        }

        try {
            locationClient = new AMapLocationClient(context);
            locationOption = createLocationOption();
        } catch (Exception e) {
            AdsLocLogManager.getLog().e(logTag, "init gaode Location :" + e.getMessage());
        }
    }

    @Override
    public void requestLocation() {
        AdsLocLogManager.getLog().i(logTag, "requestLocation!");
        initLocationClient();
        if (locationClient != null) {
            // The option and listener are applied again on every call, so a resumed client keeps
            // the same continuous, sensor-assisted settings.
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }
    }

    @Override
    public void stopLocation() {
        AdsLocLogManager.getLog().i(logTag, "stopLocation!");
        if (locationClient != null) {
            // Only pauses updates; the client and its listener stay in place for the next
            // requestLocation.
            locationClient.stopLocation();
        }
    }
}
