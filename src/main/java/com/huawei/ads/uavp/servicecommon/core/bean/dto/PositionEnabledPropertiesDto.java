/*
 * Integer KPI property with one int, positioningEnabled, which is 0 until set, for the
 * integerProperties slot of KpiReportBodyDto.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

public class PositionEnabledPropertiesDto extends KpiReportIntegerPropertiesDto {
    private int positioningEnabled;

    public int getPositioningEnabled() {
        return positioningEnabled;
    }

    public void setPositioningEnabled(int positioningEnabled) {
        this.positioningEnabled = positioningEnabled;
    }
}
