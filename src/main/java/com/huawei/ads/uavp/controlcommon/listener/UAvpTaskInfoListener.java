package com.huawei.ads.uavp.controlcommon.listener;

import androidx.annotation.Nullable;

import com.huawei.ads.uavp.controlcommon.bean.bo.DdiRecordInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;

/**
 * UAvpTaskInfoListener
 *
 */
public interface UAvpTaskInfoListener {
    /**
     * update task info.
     *
     * @param drivingInfo driving info.
     */
    void onTaskInfoUpdate(@Nullable VehicleDrivingInfo drivingInfo, @Nullable VehicleStateInfo stateInfo,
        @Nullable DdiRecordInfo ddiInfo, @Nullable FloorInfo floorInfo);
}
