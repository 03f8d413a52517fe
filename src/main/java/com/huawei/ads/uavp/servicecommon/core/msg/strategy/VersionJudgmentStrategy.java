/*
 * Parses a message into a VehicleHeartbeatDto and passes it to onVersionJudgment. It logs nothing,
 * and a null parse result returns without calling the listener.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleHeartbeatDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;

/**
 * 版本号实现类
 *
 */
public class VersionJudgmentStrategy implements IDispatchStrategy {
    public static final String TAG = "VersionJudgmentStrategy";

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        VehicleHeartbeatDto vehicleHeartbeatDto = GsonUtil.parseAvpMsg(msgDto, VehicleHeartbeatDto.class);
        if (null == vehicleHeartbeatDto) {
            return;
        }

        // 软件版本判断
        listener.onVersionJudgment(vehicleHeartbeatDto);
    }
}
