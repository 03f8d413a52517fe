/*
 * Empty base type extended by the single-int KPI property DTOs, such as MapSourcePropertiesDto.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

public class KpiReportIntegerPropertiesDto {
}
