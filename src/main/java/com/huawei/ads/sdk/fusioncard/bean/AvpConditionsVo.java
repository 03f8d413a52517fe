/*
 * Plain holder for the AVP conditions inside the license and permission bean: a map source code
 * string and the vehicle position as a UtmPosition. Gson fills it when the fusion response is
 * parsed.
 */
package com.huawei.ads.sdk.fusioncard.bean;

public class AvpConditionsVo {
    private String mapSourceCode;

    private UtmPosition vehiclePosition;

    public String getMapSourceCode() {
        return mapSourceCode;
    }

    public UtmPosition getVehiclePosition() {
        return vehiclePosition;
    }

    public void setMapSourceCode(String mapSourceCode) {
        this.mapSourceCode = mapSourceCode;
    }

    public void setVehiclePosition(UtmPosition vehiclePosition) {
        this.vehiclePosition = vehiclePosition;
    }
}
