package com.huawei.ads.uavp.servicecommon.core.msg.strategy;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;

/**
 * 消息分发接口
 *
 */
public interface IDispatchStrategy {
    /**
     * 执行从agent获取到的行泊车控制消息的回调
     *
     * @param msgDto 消息类型
     * @param listener 分发接口
     */
    void dispatch(@NonNull AvpMsgDto msgDto, @NonNull UAvpMsgDispatcher.MsgListener listener);
}
