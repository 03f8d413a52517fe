package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * KPI integer property that records the map source code.
 */
public class MapSourcePropertiesDto extends KpiReportIntegerPropertiesDto {

    private int mapSourceCode;

    public int getMapSourceCode() {
        return mapSourceCode;
    }

    public void setMapSourceCode(int mapSourceCode) {
        this.mapSourceCode = mapSourceCode;
    }

}
