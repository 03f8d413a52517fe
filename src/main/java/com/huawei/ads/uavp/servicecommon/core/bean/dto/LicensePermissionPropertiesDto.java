/*
 * Integer KPI property carrying one int, licenseAndPermissionCode, which is 0 until set, for the
 * integerProperties slot of KpiReportBodyDto.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

public class LicensePermissionPropertiesDto extends KpiReportIntegerPropertiesDto {

    private int licenseAndPermissionCode;

    public int getLicenseAndPermissionCode() {
        return licenseAndPermissionCode;
    }

    public void setLicenseAndPermissionCode(int licenseAndPermissionCode) {
        this.licenseAndPermissionCode = licenseAndPermissionCode;
    }

}
