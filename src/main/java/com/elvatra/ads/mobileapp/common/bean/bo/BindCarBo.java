/*
 * Holds a vehicle id and model code, both fixed once by the constructor.
 */
package com.elvatra.ads.mobileapp.common.bean.bo;

public class BindCarBo {
    private final String vehicleId;
    private final String modelCode;

    public BindCarBo(String vehicleId, String modelCode) {
        super();
        this.vehicleId = vehicleId;
        this.modelCode = modelCode;
    }
}
