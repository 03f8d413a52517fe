/*
 * Adds an int requestStatus, with a plain getter and setter, to the properties inherited from
 * KpiReportIntegerPropertiesDto.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 状态上报-请求状态属性
 *
 */
public class RequestStatusPropertiesDto extends KpiReportIntegerPropertiesDto {
    private int requestStatus; // 请求状态

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }
}
