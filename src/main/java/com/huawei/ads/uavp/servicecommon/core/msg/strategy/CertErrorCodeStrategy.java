/*
 * Parses an incoming message into an E2eDto through GsonUtil.parseAvpMsg and hands it to the
 * listener's onE2eResError callback. The whole message is logged first. A message that parses to
 * null is dropped without calling the listener.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.E2eDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.utils.GsonUtil;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 证书错误码实现类
 *
 */
public class CertErrorCodeStrategy implements IDispatchStrategy {
    public static final String TAG = "CertErrorCodeStrategy";

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.i(TAG, "onMessage ", msgDto.toString());
        E2eDto e2eDto = GsonUtil.parseAvpMsg(msgDto, E2eDto.class);
        if (null == e2eDto) {
            return;
        }

        listener.onE2eResError(e2eDto);
    }
}
