package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * Request body that names the vehicle by its id string, which stays null until setVehicleId is
 * called.
 */
public class VehicleConfigReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vehicleId;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
