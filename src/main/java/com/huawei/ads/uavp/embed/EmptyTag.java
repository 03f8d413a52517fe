package com.huawei.ads.uavp.embed;

/**
 * 功能描述: 空的标记接口
 */
public interface EmptyTag {
}
