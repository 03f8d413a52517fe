/*
 * Wraps one transaction result text for a KPI report, set once in the constructor.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * KPI文本属性：事务结果
 *
 */
public class KpiReportTextPropertiesDto {
    /**
     * 事务结果（如 success、failed）
     */
    private String transactionResult;

    public KpiReportTextPropertiesDto(String transactionResult) {
        this.transactionResult = transactionResult;
    }
}
