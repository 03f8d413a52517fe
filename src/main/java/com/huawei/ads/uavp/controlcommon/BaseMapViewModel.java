/*
 * Reads the first coordinate transform of a map's united patch and installs the resulting
 * CoordConversion on the SDLocationManager singleton. Later position handling reads it from there,
 * as in BaseUAvpMsgViewModel.
 */
package com.huawei.ads.uavp.controlcommon;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapProto;
import com.huawei.ads.uavp.servicecommon.core.utils.CoorTransUtil;
import com.huawei.ads.uavp.uavpbase.base.LogViewModel;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;

/**
 * 地图基础
 */
public class BaseMapViewModel extends LogViewModel {
    public static final String TAG = "BaseMapViewModel";

    public BaseMapViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化坐标系转换工具类
     * @param avpData 传入的地图数据
     */
    public void setUpCoordinateConversionInfo(AvpMapProto.AvpData avpData) {
        // Only entry 0 is parsed, even when several transforms are present.
        int transCount = avpData.getUnitedpatch().getTransCount();
        if (transCount > 0) {
            CoordConversion coordConversion = CoorTransUtil.parseSpatialMapinfo(avpData.getUnitedpatch().getTrans(0));
            SDLocationManager.getInstance().setCoordinateConversion(coordConversion);
            Log.i(TAG, "Parse CoordConversion instance from proto successfully.");
        } else {
            // With no transform, the conversion already held by SDLocationManager is left
            // unchanged.
            Log.i(TAG, "AvpMapProto.AvpData does not contain CoorTrans info.");
        }
    }
}
