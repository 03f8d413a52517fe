package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

public class HvacAppointmentList implements Serializable {
    private static final long serialVersionUID = 1L;

    private String hvacPlanList;

    public String getHvacPlanList() {
        return hvacPlanList;
    }

    public void setHvacPlanList(String hvacPlanList) {
        this.hvacPlanList = hvacPlanList;
    }
}
