/*
 * Parses a message into an AvpMsgDriveCacheDto and forwards it to onUpdateDriveCache, logging the
 * full message first. When parsing yields null, the listener is not called.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDriveCacheDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 执行代客泊车缓存的回调（缓存异常提示、缓存状态为失败、缓存超时）
 *
 */
public class DrivingCacheStrategy implements IDispatchStrategy {
    public static final String TAG = "DrivingCacheStrategy";

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.i(TAG, "onMessage ", msgDto.toString());

        // 1.解析
        AvpMsgDriveCacheDto avpMsgDriveCacheDto = GsonUtil.parseAvpMsg(msgDto, AvpMsgDriveCacheDto.class);
        // A null result means nothing is forwarded, with no retry and no error callback.
        if (null == avpMsgDriveCacheDto) {
            return;
        }
        listener.onUpdateDriveCache(avpMsgDriveCacheDto);
    }
}
