/*
 * Adds an int isTerminalConnected flag, with a plain getter and setter, to the properties
 * inherited from KpiReportIntegerPropertiesDto.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 状态上报-终端是否在线属性
 *
 */
public class TerminalConnectedPropertiesDto extends KpiReportIntegerPropertiesDto {
    private int isTerminalConnected; // 终端是否已连接

    public int getIsTerminalConnected() {
        return isTerminalConnected;
    }

    public void setIsTerminalConnected(int isTerminalConnected) {
        this.isTerminalConnected = isTerminalConnected;
    }
}
