/*
 * Converts a vehicle position reported by AVP into the map's coordinate format and fans it out to
 * every registered VehicleLocationListener. It depends on SDLocationManager already holding a
 * CoordConversion, for example one installed by BaseMapViewModel.setUpCoordinateConversionInfo.
 */
package com.huawei.ads.uavp.controlcommon;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ads.location.listener.VehicleLocationListener;
import com.huawei.ads.location.loc.LocationController;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.uavpbase.base.LogViewModel;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * UAVP 消息处理基础模型
 */
public class BaseUAvpMsgViewModel extends LogViewModel {

    public BaseUAvpMsgViewModel(@NonNull Application application) {
        super(application);
    }

    public void handleAvpPosition(UAvpPoint uAvpPoint) {
        // Without a conversion the position is dropped silently and no listener is called.
        CoordConversion coordinateConversion = SDLocationManager.getInstance().getCoordinateConversion();
        if (coordinateConversion != null) {
            // 对AVP发送的UTM坐标系(东北天左手系, y 取反能力), 将其转换为gcj02的标准格式(东北天右手系, 故y取反)
            double[] umt2Gcj02 = coordinateConversion.avpUtm2Gcj02(uAvpPoint.getSourceX(), -uAvpPoint.getSourceY(),
                    uAvpPoint.getSourceZ());
            // AVP给的角度是顺时针，高德用的逆时针
            double direction = 360 - uAvpPoint.getDegrees();
            // Each listener gets elements 0 and 1 of the converted array plus the mirrored
            // heading, e.g. 90 degrees becomes 270 and 0 becomes 360; the converted height is not
            // passed on.
            for (VehicleLocationListener locBean : LocationController.getInstance().getVehicleLocationListeners()) {
                locBean.onVehicleLocChanged(umt2Gcj02[0], umt2Gcj02[1], direction);
            }
        }
    }
}
