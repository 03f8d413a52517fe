/*
 * Serializable holder of one vehicle's calibration record, with no logic of its own. The getters
 * and setters store and return references as given, so the byte arrays and the gear list are
 * shared with callers, not copied.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;
import java.io.Serializable;
import java.util.List;

/**
 * 一辆车的标定数据: the calibration the key uses for this phone model, and its gears.
 */
public class CalibrationBean implements Serializable {
    /**
     * Keeping this value fixed lets Java serialization read data written before a compatible field
     * change.
     */
    private static final long serialVersionUID = 1L;

    private byte[] caliID;

    private byte[] caliInterfaceID;

    /**
     * The calibration as text; this class never parses it.
     */
    private String calibration;

    /**
     * Free text: nothing here limits it to a set of allowed values.
     */
    private String deviceType;

    /**
     * Held apart from gearList; nothing here makes sure it is one of that list's elements.
     */
    private QueryCaliGearsResp.Gear gear;

    private List<QueryCaliGearsResp.Gear> gearList;

    private boolean insensible;

    private String projectCode;

    private long vehicleId;

    /**
     * Stored beside vehicleId; nothing here checks that the two name the same car.
     */
    private String vin;

    public byte[] getCaliID() {
        return caliID;
    }

    public void setCaliID(byte[] caliID) {
        this.caliID = caliID;
    }

    public byte[] getCaliInterfaceID() {
        return caliInterfaceID;
    }

    public void setCaliInterfaceID(byte[] caliInterfaceID) {
        this.caliInterfaceID = caliInterfaceID;
    }

    public String getCalibration() {
        return calibration;
    }

    public void setCalibration(String calibration) {
        this.calibration = calibration;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public QueryCaliGearsResp.Gear getGear() {
        return gear;
    }

    public void setGear(QueryCaliGearsResp.Gear gear) {
        this.gear = gear;
    }

    public List<QueryCaliGearsResp.Gear> getGearList() {
        return gearList;
    }

    public void setGearList(List<QueryCaliGearsResp.Gear> gearList) {
        this.gearList = gearList;
    }

    public boolean isInsensible() {
        return insensible;
    }

    public void setInsensible(boolean insensible) {
        this.insensible = insensible;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
