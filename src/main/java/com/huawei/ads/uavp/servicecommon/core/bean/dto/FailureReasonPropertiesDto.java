package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 停车失败原因dto
 *
 */
public class FailureReasonPropertiesDto extends KpiReportIntegerPropertiesDto {

    /**
     * KPI integer property that holds the code for why parking failed.
     */
    private int failureReason;

    public int getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(int failureReason) {
        this.failureReason = failureReason;
    }
}
