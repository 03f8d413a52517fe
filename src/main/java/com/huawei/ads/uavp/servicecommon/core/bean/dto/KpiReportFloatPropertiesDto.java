/*
 * Empty base type for float-valued KPI properties, used as the type of the floatProperties field
 * in KpiReportBodyDto.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

public class KpiReportFloatPropertiesDto {
}
