/*
 * Serializable event message that identifies a vehicle by its numeric id.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

public class VehicleStatusEventMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so an unset id reads as 0.
     */
    private long vehicleId;

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
