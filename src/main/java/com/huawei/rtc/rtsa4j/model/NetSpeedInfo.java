/*
 * Holds four network rate averages, upstream and downstream for the client and for the global
 * figures, all starting at zero; toString prints them for logging.
 */
package com.huawei.rtc.rtsa4j.model;

public class NetSpeedInfo
{
    /**
     * 客户端上行速率
     */
    public long sendAvg;

    /**
     * 客户端下行速率
     */
    public long receivedAvg;

    /**
     * 全局客户端上行速率
     */
    public long sendGlobalAvg;

    /**
     * 全局客户端下行速率
     */
    public long receivedGlobalAvg;

    /**
     * Java already zeroes long fields, so these assignments only make the starting values
     * explicit.
     */
    public NetSpeedInfo()
    {
        this.sendAvg = 0;
        this.receivedAvg = 0;
        this.sendGlobalAvg = 0;
        this.receivedGlobalAvg = 0;
    }

    @Override
    public String toString()
    {
        return "NetSpeedInfo{" +
                "sendAvg=" + sendAvg +
                ", receivedAvg=" + receivedAvg +
                ", sendGlobalAvg=" + sendGlobalAvg +
                ", receivedGlobalAvg=" + receivedGlobalAvg +
                '}';
    }
}
