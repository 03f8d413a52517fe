/*
 * Bundles the vehicle power mode, SS state and ADS mode as three ints set once in the constructor.
 * With no getters or setters, the values can only be read back through toString, which gives
 * "SsStateDto{vehiclePowerMode=1, ssState=2, adsMode=3}" for the arguments 1, 2 and 3.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * SS模块状态DTO
 *
 */
public class SsStateDto {
    /**
     * 车辆电源状态
     */
    private int vehiclePowerMode;

    /**
     * SS状态
     */
    private int ssState;

    /**
     * ADS模式
     */
    private int adsMode;

    /**
     * 记录各模块状态的构造函数
     *
     * @param vehiclePowerMode 车辆电源状态
     * @param ssState          SS状态
     * @param adsMode          ADS模式
     */
    public SsStateDto(int vehiclePowerMode, int ssState, int adsMode) {
        this.vehiclePowerMode = vehiclePowerMode;
        this.ssState = ssState;
        this.adsMode = adsMode;
    }

    @Override
    public String toString() {
        return "SsStateDto{"
                + "vehiclePowerMode="
                + vehiclePowerMode
                + ", ssState="
                + ssState
                + ", adsMode="
                + adsMode
                + '}';
    }
}
