/*
 * Holds the vehicle ids for a log-off-devices request. It is a Serializable bean with one list
 * field whose setter stores the list as given.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;
import java.util.List;

public class LogoffDevicesReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> vehicleIds;

    public List<String> getVehicleIds() {
        return vehicleIds;
    }

    public void setVehicleIds(List<String> vehicleIds) {
        this.vehicleIds = vehicleIds;
    }
}
