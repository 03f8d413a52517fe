/*
 * Serializable wrapper around the list of HVAC appointment plans. The getter returns the stored
 * list reference, which is null until set.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;
import java.util.List;

public class HvacAppointmentList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<HvacAppointmentPlan> hvacPlanList;

    public List<HvacAppointmentPlan> getHvacPlanList() {
        return hvacPlanList;
    }

    public void setHvacPlanList(List<HvacAppointmentPlan> hvacPlanList) {
        this.hvacPlanList = hvacPlanList;
    }
}
