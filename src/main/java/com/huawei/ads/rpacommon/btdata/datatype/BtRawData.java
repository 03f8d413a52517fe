/*
 * Holds one snapshot of raw Bluetooth vehicle data, split into car, RPA, slot and message parts
 * plus the car type. The constructor fills every part with a new empty object and sets COMMON, so
 * the getters return non-null values unless setCarData or setSlotData is given null. RpaData and
 * MsgData have no setters and keep their constructed instances.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import com.huawei.ads.rpacommon.constants.CarType;

/**
 * 蓝牙消息数据原始数据
 */
public class BtRawData {
    private CarData carData;
    private RpaData rpaData;
    private SlotData slotData;
    private MsgData msgData;
    private CarType carType;

    public BtRawData() {
        carData = new CarData();
        rpaData = new RpaData();
        slotData = new SlotData();
        msgData = new MsgData();
        carType = CarType.COMMON;
    }

    public CarData getCarData() {
        return carData;
    }

    public CarType getCarType() {
        return carType;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public RpaData getRpaData() {
        return rpaData;
    }

    public SlotData getSlotData() {
        return slotData;
    }

    /**
     * Reads carData directly, so it throws NullPointerException after setCarData(null).
     */
    public boolean isPowerOn() {
        return carData.pwrStats;
    }

    public void setCarData(CarData carData) {
        this.carData = carData;
    }

    public void setCarType(CarType carType) {
        this.carType = carType;
    }

    public void setSlotData(SlotData slotData) {
        this.slotData = slotData;
    }
}
