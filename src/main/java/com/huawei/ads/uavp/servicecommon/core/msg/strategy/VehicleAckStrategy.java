/*
 * Parses a message into a VehicleAckDto and forwards it to onUpdateVehicleAck. Only a fixed line
 * is logged, not the message body. A null parse result ends the call without notifying the
 * listener.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleAckDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 解析AVP车辆行驶指令ACK
 *
 */
public class VehicleAckStrategy implements IDispatchStrategy {
    public static final String TAG = "VehicleAckStrategy";

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.i(TAG, "dispatch AVP_VEHICLE_ACK");
        VehicleAckDto vehicleAckDto = GsonUtil.parseAvpMsg(msgDto, VehicleAckDto.class);
        if (null == vehicleAckDto) {
            return;
        }
        listener.onUpdateVehicleAck(vehicleAckDto);
    }
}
