/*
 * Mutable holder for vehicle state (power, doors, gear, steering angle, speed and interface
 * version numbers), whose public fields callers read and write directly, plus a copying clone.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * Car data
 */
public class CarData implements Cloneable {
    /**
     * PDC泊车功能使能状态
     */
    public int pDecVehFltInhbREADYSts = 0;
    /**
     * PDC泊车功能可用状态
     */
    public int pdcuPwrAntithefAllwtRdyFlg = 0;
    public boolean pwrStats;
    public int doorHoodStat;
    /**
     * Starts at 1 while driverDoorLockSts starts at 0, so a new CarData reports isCarUnlock as
     * false.
     */
    public int passDoorLockSts = 1;
    public int driverDoorLockSts;
    /**
     * gearPosn, steerWheelAngle and vehicleSpeed stay null until set, so callers must check them
     * before unboxing.
     */
    public Gear gearPosn;
    public Float steerWheelAngle;
    public Float vehicleSpeed;
    public int mdcInterfaceVersionM;
    public int mdcInterfaceVersionS;

    /**
     * Both lock fields must equal 1; any other code in either field gives false.
     */
    public boolean isCarUnlock() {
        return passDoorLockSts == 1 && driverDoorLockSts == 1;
    }

    /**
     * Builds the copy through new CarData() instead of super.clone(), so any field added to the
     * class must also be copied here or the copy keeps that field's default.
     */
    @Override
    public CarData clone() {
        // The Float and Gear values are shared, not duplicated.
        CarData carData = new CarData();
        carData.pDecVehFltInhbREADYSts = this.pDecVehFltInhbREADYSts;
        carData.pdcuPwrAntithefAllwtRdyFlg = this.pdcuPwrAntithefAllwtRdyFlg;
        carData.pwrStats = this.pwrStats;
        carData.doorHoodStat = this.doorHoodStat;
        carData.passDoorLockSts = this.passDoorLockSts;
        carData.driverDoorLockSts = this.driverDoorLockSts;
        carData.gearPosn = this.gearPosn;
        carData.steerWheelAngle = this.steerWheelAngle;
        carData.vehicleSpeed = this.vehicleSpeed;
        carData.mdcInterfaceVersionM = this.mdcInterfaceVersionM;
        carData.mdcInterfaceVersionS = this.mdcInterfaceVersionS;
        return carData;
    }
}
