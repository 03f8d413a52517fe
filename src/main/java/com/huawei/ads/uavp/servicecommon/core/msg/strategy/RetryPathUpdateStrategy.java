/*
 * Treats the message as a bare signal: it logs the message and calls onNotifyAvpRetryPath without
 * parsing any payload. The body content has no effect on what is dispatched.
 */
package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 是否重新规划新路径处理实现类
 *
 */
public class RetryPathUpdateStrategy implements IDispatchStrategy {
    public static final String TAG = "RetryPathUpdateStrategy";

    @Override
    public void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener) {
        Log.i(TAG, "onMessage ", msgDto.toString());
        listener.onNotifyAvpRetryPath();
    }
}
