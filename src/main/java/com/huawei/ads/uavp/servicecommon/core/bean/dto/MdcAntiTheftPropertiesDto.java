package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * KPI integer property that holds the MDC anti-theft state.
 */
public class MdcAntiTheftPropertiesDto extends KpiReportIntegerPropertiesDto {
    private int mdcAntiTheftStat;

    public int getMdcAntiTheftStat() {
        return mdcAntiTheftStat;
    }

    public void setMdcAntiTheftStat(int mdcAntiTheftStat) {
        this.mdcAntiTheftStat = mdcAntiTheftStat;
    }
}
