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

    /**
     * A DTO holding the given failure reason code (0 success, 1..5 the kinds of failure the
     * callers report).
     *
     * @param failureReason failure reason code
     * @return the DTO
     */
    public static FailureReasonPropertiesDto of(int failureReason) {
        FailureReasonPropertiesDto dto = new FailureReasonPropertiesDto();
        dto.setFailureReason(failureReason);
        return dto;
    }

    public int getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(int failureReason) {
        this.failureReason = failureReason;
    }
}
