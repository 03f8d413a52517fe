/*
 * Converts each phone location fix from GCJ-02 latitude/longitude with the shared
 * SDLocationManager converter and forwards the point and its accuracy to map management; fixes are
 * dropped while no converter is available.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.location.listener.DeviceLocationListener;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 手机位置改变监听类
 */
public class PhoneLocationListener implements DeviceLocationListener {


    @Override
    public void onDeviceLocChanged(double latitude, double longitude, float accuracy) {
        CoordConversion coordConversion = SDLocationManager.getInstance().getCoordinateConversion();
        if (coordConversion != null) {
            double[] utm= coordConversion.gcj02To30wUtm(latitude, longitude);
            // The converter's second coordinate is negated for the map point, and height is fixed
            // at 0.
            UAvpPoint point = new UAvpPoint(utm[0], -utm[1], 0);
            UAvpModule.mapManagement().onPhoneLocationUpdate(point, accuracy);
        }
    }
}
