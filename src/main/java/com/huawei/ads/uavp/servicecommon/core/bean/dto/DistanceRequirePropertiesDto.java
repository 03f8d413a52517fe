/*
 * Integer KPI property holding one int, isDistanceMeetRequire, which is 0 until set; it fits the
 * integerProperties slot of KpiReportBodyDto.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

public class DistanceRequirePropertiesDto extends KpiReportIntegerPropertiesDto {
    private int isDistanceMeetRequire;

    public int getIsDistanceMeetRequire() {
        return isDistanceMeetRequire;
    }

    public void setIsDistanceMeetRequire(int isDistanceMeetRequire) {
        this.isDistanceMeetRequire = isDistanceMeetRequire;
    }
}
