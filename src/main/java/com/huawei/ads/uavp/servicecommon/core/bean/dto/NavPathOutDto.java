/*
 * Carries serialized navigation path bytes; the getter hands out the array itself, not a copy.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 车端最新导航路径：PbAvpGuideAvpPathResult.AvpGuideAvpPathResult 的序列化数据
 *
 */
public class NavPathOutDto {
    private byte[] avpGuideAvpPathResult;

    public byte[] getAvpGuideAvpPathResult() {
        return avpGuideAvpPathResult;
    }
}
