/*
 * Identifiers of the data segments inside a vehicle data notification, each holding its wire
 * value; 0x05 has no constant.
 */
package com.huawei.ads.rpa.net.data.signal;

/**
 * 车端服务数据Id
 */
public enum VehicleDataId {
    /**
     * ID None
     */
    VDID_NONE(0X00),

    /**
     * 车辆基础位置
     */
    VDID_LOCATION(0X01),

    /**
     * 车辆基础状态
     */
    VDID_BASIC_STATE(0X02),

    /**
     * 车辆状态机状态
     */
    VDID_FSM_STATE(0X03),
    /**
     * APA规划路径点
     */
    VDID_APA_PLANNING(0X04),

    VDID_SYSTEM_HEARTBEAT(0x06);


    public int val;

    VehicleDataId(int val) {
        this.val = val;
    }

    /**
     * Scans values() for a matching val; any unknown value, e.g. 5 or -1, maps to VDID_NONE
     * instead of null, so a switch on the result never sees null.
     */
    public static VehicleDataId convertVehicleDataId(int val) {

        for (VehicleDataId vehicleDataId : values()) {
            if (vehicleDataId.getVal() == val) {
                return vehicleDataId;
            }
        }
        return VDID_NONE;

    }

    public int getVal() {
        return val;
    }
}
