/*
 * Adds a version-compatibility integer to the inherited KPI integer report properties, with a
 * plain getter and setter.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * VersionComparePropertiesDto
 */
public class VersionComparePropertiesDto extends KpiReportIntegerPropertiesDto {
    private int versionCompatibility;

    public int getVersionCompatibility() {
        return versionCompatibility;
    }

    public void setVersionCompatibility(int versionCompatibility) {
        this.versionCompatibility = versionCompatibility;
    }
}
