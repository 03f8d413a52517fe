/*
 * Read-only car data from the cloud: the vehicle id and the names of the features run over Wi-Fi.
 * Either field is null if the parser never fills it.
 */
package com.huawei.ads.rpa.net.data.vehicleInfo;

import java.util.List;

/**
 * The car's data as the cloud returns it (data of VehicleResponse): its id and the features it runs over Wi-Fi (FeatureType names).
 */
public class VehicleData {
    private String vehicleId;

    private List<String> wifiFunctions;

    public String getVehicleId() {
        return vehicleId;
    }

    public List<String> getWifiFunctions() {
        return wifiFunctions;
    }
}
