/*
 * Holds three int status codes for the battery. Each setter stores its value with no range check.
 */
package com.huawei.business.basebiz.bean.base;

import java.io.Serializable;

/**
 * The battery signals the car reports: heating state, insulation state and the low-temperature
 * alarm of the coldest cell.
 */
public class BaseBatteryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Protected rather than private, so subclasses can read and write the three codes directly
     * without the setters. Each one defaults to 0 until it is set.
     */
    protected int pwrBattHeatgSts;

    protected int pwrBattInsulSts;

    protected int bmsCellMinTAlrm;

    public int getPwrBattHeatgSts() {
        return pwrBattHeatgSts;
    }

    public void setPwrBattHeatgSts(int pwrBattHeatgSts) {
        this.pwrBattHeatgSts = pwrBattHeatgSts;
    }

    public int getPwrBattInsulSts() {
        return pwrBattInsulSts;
    }

    public void setPwrBattInsulSts(int pwrBattInsulSts) {
        this.pwrBattInsulSts = pwrBattInsulSts;
    }

    public int getBmsCellMinTAlrm() {
        return bmsCellMinTAlrm;
    }

    public void setBmsCellMinTAlrm(int bmsCellMinTAlrm) {
        this.bmsCellMinTAlrm = bmsCellMinTAlrm;
    }
}
