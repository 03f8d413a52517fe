/*
 * Serializable geofence data type that declares no fields beyond serialVersionUID.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

public class AllGeoFenceData implements Serializable {
    private static final long serialVersionUID = 1L;
}
