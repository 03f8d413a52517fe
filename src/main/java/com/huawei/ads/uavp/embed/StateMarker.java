package com.huawei.ads.uavp.embed;

/**
 * 视频开始按钮状态的回调; 面板不关心时不做处理
 *
 */
public interface StateMarker 
{
    /**
     * 开始状态变化
     *
     * @param started 是否已开始
     */
    default void changed(boolean started)
    {
    }
}
