package com.huawei.ads.uavp.embed;

/**
 * 功能描述: 视频页切换的回调; 面板不关心时不做处理
 */
public interface EmptyTag {
    /**
     * 视频切换到新的页
     *
     * @param pageIndex 页序号
     */
    default void receive(int pageIndex) {
    }
}
