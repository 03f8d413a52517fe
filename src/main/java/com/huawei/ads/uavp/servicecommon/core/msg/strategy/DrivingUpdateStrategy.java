/*
 * Parses a message into an AvpMsgDriveInfoDto and forwards it to onUpdateAvpDriveInfo. Instead of
 * logging each message body, it passes a fixed text and a per-instance call count to
 * Log.filterCount.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveInfoDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 执行代客泊车引导消息的回调
 *
 */
public class DrivingUpdateStrategy implements IDispatchStrategy {
    public static final String TAG = "DrivingUpdateStrategy";

    /**
     * Counts dispatch calls on this instance, including those whose parse fails. It is never
     * reset.
     */
    private long mDriveUpdateCount;

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.filterCount("i", ++mDriveUpdateCount, TAG, "onMessage DRIVING_UPDATE");

        // 1.解析
        AvpMsgDriveInfoDto avpMsgDriveInfoDto = GsonUtil.parseAvpMsg(msgDto, AvpMsgDriveInfoDto.class);
        if (null == avpMsgDriveInfoDto) {
            return;
        }
        // 2.更新车辆行驶状态
        listener.onUpdateAvpDriveInfo(avpMsgDriveInfoDto);
    }
}
