/*
 * Holds the immutable query for a driving report, made of the VIN, an int report type and a long
 * start date, with a log form that masks the VIN.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

public class ReportReqBo {
    private final String vin;
    private final int reportType;
    private final long startDate;

    public ReportReqBo(String vin, int reportType, long startDate) {
        this.vin = vin;
        this.reportType = reportType;
        this.startDate = startDate;
    }

    @Override
    public String toString() {
        // The VIN is masked, while reportType and startDate are printed as raw numbers.
        return "ReportReqBo{" +
                "vin='" + AppStringUtil.maskName(vin) + '\'' +
                ", reportType=" + reportType +
                ", startDate=" + startDate +
                '}';
    }
}
