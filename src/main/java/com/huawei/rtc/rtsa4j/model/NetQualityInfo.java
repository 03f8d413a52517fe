/*
 * Holds a network signal reading and its level, with defaults kept until a caller sets them;
 * toString prints both.
 */
package com.huawei.rtc.rtsa4j.model;

public class NetQualityInfo
{
    /**
     * 网络信号，当前为Wifi信号值
     */
    public int rssi = -113;

    /**
     * 信号级别 0~5
     */
    public int level = 0;

    public static final int levelNum = 5;

    @Override
    public String toString()
    {
        return "WiFiQuality{" +
                "rssi=" + rssi +
                ", level=" +  level +
                '}';
    }
}
