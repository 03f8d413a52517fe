/*
 * Holds one snapshot of vehicle state as 34 int fields and a raw byte array, each with a plain
 * getter and setter, and no other logic. Callers fill it field by field through the setters and
 * read it back through the getters. There is no constructor logic, validation or required call
 * order. Until a setter runs, each int reads 0 and the array reads null. The class implements
 * Serializable, so a filled instance can be written out and rebuilt as a whole through Java
 * serialization.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean;

import java.io.Serializable;

/**
 * VehicleStatusBean
 */
public class VehicleStatusBean implements Serializable {
    /**
     * Java serialization compares this value with the one recorded in a serialized stream. Keeping
     * it fixed lets instances written before a compatible field change still be read back.
     * Changing it makes those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4243404587724364665L;

    /**
     * Every int field starts at 0, so a reader cannot tell a field that was never set from one set
     * to 0. No field is transient, so all of them, together with the array's contents, go into a
     * serialized instance.
     */
    private int acChrgCnctrSts;
    /**
     * The Degree and Status fields for the same window, sun roof or sun shade are stored
     * separately. Nothing here keeps a pair consistent, so a caller that updates one must update
     * its partner if the two have to agree.
     */
    private int bcmDriverWindowDegree;
    private int bcmDriverWindowStatus;
    private int bcmDrvrDoorLckSts;
    private int bcmDrvrDoorSts;
    private int bcmHoodDoorStatus;
    private int bcmKeyAlarmStatus;
    private int bcmLeReDoorLckSts;
    private int bcmLeReDoorSts;
    private int bcmLeftRearWindowDegree;
    private int bcmLeftRearWindowStatus;
    private int bcmPassDoorLckSts;
    private int bcmPassDoorSts;
    private int bcmPassengerWindowDegree;
    private int bcmPassengerWindowStatus;
    private int bcmPwrStsFb;
    private int bcmRiReDoorLckSts;
    private int bcmRiReDoorSts;
    private int bcmRightRearWindowDegree;
    private int bcmRightRearWindowStatus;
    private int bcmSunRoofDegree;
    private int bcmSunRoofStatus;
    private int bcmSunShadeDegree;
    private int bcmSunShadeStatus;
    private int bcmTrunkDoorSts;
    private int centralLockStatus;
    private int chargingPortLidStatus;
    private int dcChrgCnctrSts;
    private int digKeyBleAppVer;
    private int espBrkPedlSts;
    private int oilFillerCapStatus;
    private int pkcBlueThHeartBeatSig;
    private int rpaActiveOrNot;
    private int vcuRdySts;
    /**
     * This field is null until setVehicleStatus is called. It holds whatever array reference was
     * passed in, and the class neither reads it nor checks its length.
     */
    private byte[] vehicleStatus;

    /**
     * Each int getter returns the stored value as it is, or 0 if its setter has never run. Reads
     * and writes are not synchronized, so an instance shared across threads needs outside
     * coordination to read a consistent snapshot.
     */
    public int getAcChrgCnctrSts() {
        return acChrgCnctrSts;
    }

    public int getBcmDriverWindowDegree() {
        return bcmDriverWindowDegree;
    }

    public int getBcmDriverWindowStatus() {
        return bcmDriverWindowStatus;
    }

    public int getBcmDrvrDoorLckSts() {
        return bcmDrvrDoorLckSts;
    }

    public int getBcmDrvrDoorSts() {
        return bcmDrvrDoorSts;
    }

    public int getBcmHoodDoorStatus() {
        return bcmHoodDoorStatus;
    }

    public int getBcmKeyAlarmStatus() {
        return bcmKeyAlarmStatus;
    }

    public int getBcmLeReDoorLckSts() {
        return bcmLeReDoorLckSts;
    }

    public int getBcmLeReDoorSts() {
        return bcmLeReDoorSts;
    }

    public int getBcmLeftRearWindowDegree() {
        return bcmLeftRearWindowDegree;
    }

    public int getBcmLeftRearWindowStatus() {
        return bcmLeftRearWindowStatus;
    }

    public int getBcmPassDoorLckSts() {
        return bcmPassDoorLckSts;
    }

    public int getBcmPassDoorSts() {
        return bcmPassDoorSts;
    }

    public int getBcmPassengerWindowDegree() {
        return bcmPassengerWindowDegree;
    }

    public int getBcmPassengerWindowStatus() {
        return bcmPassengerWindowStatus;
    }

    public int getBcmPwrStsFb() {
        return bcmPwrStsFb;
    }

    public int getBcmRiReDoorLckSts() {
        return bcmRiReDoorLckSts;
    }

    public int getBcmRiReDoorSts() {
        return bcmRiReDoorSts;
    }

    public int getBcmRightRearWindowDegree() {
        return bcmRightRearWindowDegree;
    }

    public int getBcmRightRearWindowStatus() {
        return bcmRightRearWindowStatus;
    }

    public int getBcmSunRoofDegree() {
        return bcmSunRoofDegree;
    }

    public int getBcmSunRoofStatus() {
        return bcmSunRoofStatus;
    }

    public int getBcmSunShadeDegree() {
        return bcmSunShadeDegree;
    }

    public int getBcmSunShadeStatus() {
        return bcmSunShadeStatus;
    }

    public int getBcmTrunkDoorSts() {
        return bcmTrunkDoorSts;
    }

    public int getCentralLockStatus() {
        return centralLockStatus;
    }

    public int getChargingPortLidStatus() {
        return chargingPortLidStatus;
    }

    public int getDcChrgCnctrSts() {
        return dcChrgCnctrSts;
    }

    public int getDigKeyBleAppVer() {
        return digKeyBleAppVer;
    }

    public int getEspBrkPedlSts() {
        return espBrkPedlSts;
    }

    public int getOilFillerCapStatus() {
        return oilFillerCapStatus;
    }

    public int getPkcBlueThHeartBeatSig() {
        return pkcBlueThHeartBeatSig;
    }

    public int getRpaActiveOrNot() {
        return rpaActiveOrNot;
    }

    public int getVcuRdySts() {
        return vcuRdySts;
    }

    /**
     * This returns the stored array object itself, not a copy, so a caller that writes into it
     * changes this bean's state. It returns null if no array has been set. After deserialization
     * the array is a separate object from the one originally set.
     */
    public byte[] getVehicleStatus() {
        return vehicleStatus;
    }

    /**
     * Each int setter overwrites the field with any int value, with no range check, so the last
     * write wins. Calling one setter leaves every other field untouched, which lets callers update
     * the snapshot piece by piece.
     */
    public void setAcChrgCnctrSts(int acChrgCnctrSts) {
        this.acChrgCnctrSts = acChrgCnctrSts;
    }

    public void setBcmDriverWindowDegree(int bcmDriverWindowDegree) {
        this.bcmDriverWindowDegree = bcmDriverWindowDegree;
    }

    public void setBcmDriverWindowStatus(int bcmDriverWindowStatus) {
        this.bcmDriverWindowStatus = bcmDriverWindowStatus;
    }

    public void setBcmDrvrDoorLckSts(int bcmDrvrDoorLckSts) {
        this.bcmDrvrDoorLckSts = bcmDrvrDoorLckSts;
    }

    public void setBcmDrvrDoorSts(int bcmDrvrDoorSts) {
        this.bcmDrvrDoorSts = bcmDrvrDoorSts;
    }

    public void setBcmHoodDoorStatus(int bcmHoodDoorStatus) {
        this.bcmHoodDoorStatus = bcmHoodDoorStatus;
    }

    public void setBcmKeyAlarmStatus(int bcmKeyAlarmStatus) {
        this.bcmKeyAlarmStatus = bcmKeyAlarmStatus;
    }

    public void setBcmLeReDoorLckSts(int bcmLeReDoorLckSts) {
        this.bcmLeReDoorLckSts = bcmLeReDoorLckSts;
    }

    public void setBcmLeReDoorSts(int bcmLeReDoorSts) {
        this.bcmLeReDoorSts = bcmLeReDoorSts;
    }

    public void setBcmLeftRearWindowDegree(int bcmLeftRearWindowDegree) {
        this.bcmLeftRearWindowDegree = bcmLeftRearWindowDegree;
    }

    public void setBcmLeftRearWindowStatus(int bcmLeftRearWindowStatus) {
        this.bcmLeftRearWindowStatus = bcmLeftRearWindowStatus;
    }

    public void setBcmPassDoorLckSts(int bcmPassDoorLckSts) {
        this.bcmPassDoorLckSts = bcmPassDoorLckSts;
    }

    public void setBcmPassDoorSts(int bcmPassDoorSts) {
        this.bcmPassDoorSts = bcmPassDoorSts;
    }

    public void setBcmPassengerWindowDegree(int bcmPassengerWindowDegree) {
        this.bcmPassengerWindowDegree = bcmPassengerWindowDegree;
    }

    public void setBcmPassengerWindowStatus(int bcmPassengerWindowStatus) {
        this.bcmPassengerWindowStatus = bcmPassengerWindowStatus;
    }

    public void setBcmPwrStsFb(int bcmPwrStsFb) {
        this.bcmPwrStsFb = bcmPwrStsFb;
    }

    public void setBcmRiReDoorLckSts(int bcmRiReDoorLckSts) {
        this.bcmRiReDoorLckSts = bcmRiReDoorLckSts;
    }

    public void setBcmRiReDoorSts(int bcmRiReDoorSts) {
        this.bcmRiReDoorSts = bcmRiReDoorSts;
    }

    public void setBcmRightRearWindowDegree(int bcmRightRearWindowDegree) {
        this.bcmRightRearWindowDegree = bcmRightRearWindowDegree;
    }

    public void setBcmRightRearWindowStatus(int bcmRightRearWindowStatus) {
        this.bcmRightRearWindowStatus = bcmRightRearWindowStatus;
    }

    public void setBcmSunRoofDegree(int bcmSunRoofDegree) {
        this.bcmSunRoofDegree = bcmSunRoofDegree;
    }

    public void setBcmSunRoofStatus(int bcmSunRoofStatus) {
        this.bcmSunRoofStatus = bcmSunRoofStatus;
    }

    public void setBcmSunShadeDegree(int bcmSunShadeDegree) {
        this.bcmSunShadeDegree = bcmSunShadeDegree;
    }

    public void setBcmSunShadeStatus(int bcmSunShadeStatus) {
        this.bcmSunShadeStatus = bcmSunShadeStatus;
    }

    public void setBcmTrunkDoorSts(int bcmTrunkDoorSts) {
        this.bcmTrunkDoorSts = bcmTrunkDoorSts;
    }

    public void setCentralLockStatus(int centralLockStatus) {
        this.centralLockStatus = centralLockStatus;
    }

    public void setChargingPortLidStatus(int chargingPortLidStatus) {
        this.chargingPortLidStatus = chargingPortLidStatus;
    }

    public void setDcChrgCnctrSts(int dcChrgCnctrSts) {
        this.dcChrgCnctrSts = dcChrgCnctrSts;
    }

    public void setDigKeyBleAppVer(int digKeyBleAppVer) {
        this.digKeyBleAppVer = digKeyBleAppVer;
    }

    public void setEspBrkPedlSts(int espBrkPedlSts) {
        this.espBrkPedlSts = espBrkPedlSts;
    }

    public void setOilFillerCapStatus(int oilFillerCapStatus) {
        this.oilFillerCapStatus = oilFillerCapStatus;
    }

    public void setPkcBlueThHeartBeatSig(int pkcBlueThHeartBeatSig) {
        this.pkcBlueThHeartBeatSig = pkcBlueThHeartBeatSig;
    }

    public void setRpaActiveOrNot(int rpaActiveOrNot) {
        this.rpaActiveOrNot = rpaActiveOrNot;
    }

    public void setVcuRdySts(int vcuRdySts) {
        this.vcuRdySts = vcuRdySts;
    }

    /**
     * This keeps the caller's array reference without copying it, so later changes the caller
     * makes to that array show up through getVehicleStatus. A null argument is accepted and clears
     * the field back to its initial state.
     */
    public void setVehicleStatus(byte[] vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }
}
