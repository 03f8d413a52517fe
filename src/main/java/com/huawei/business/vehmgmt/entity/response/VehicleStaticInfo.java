package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * Fixed vehicle data held as three plain strings: the plate number, the project code and the VIN.
 * Each is null until set, and the class keeps no link between them, so setting one never changes
 * another.
 */
public class VehicleStaticInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String plateNo;

    private String projectCode;

    private String vin;

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
