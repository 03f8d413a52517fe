/*
 * Holds system and app memory figures and converts them to percentages of total system memory.
 */
package com.huawei.rtc.rtsa4j.model;

public final class MemoryInfo
{
    /**
     * 系统总内存
     */
    public long totalMem;

    /**
     * 系统可用内存
     */
    public long availableMem;

    /**
     * app占用总内存
     */
    public long appTotalMem;

    /**
     * 本地占用内存
     */
    public long appNativeMem;

    public MemoryInfo()
    {
        this.totalMem = 0;
        this.availableMem = 0;
        this.appTotalMem = 0;
        this.appNativeMem = 0;
    }

    @Override
    public String toString()
    {
        return "MemoryInfo{" +
                "totalMem=" + totalMem +
                ", availableMem=" + availableMem +
                ", appTotalMem=" + appTotalMem +
                ", appNativeMem=" + appNativeMem +
                '}';
    }
    /**
     * App share as a percentage of totalMem: for example, 200 of 8000 gives 2.5.
     */
    public float getAppMemRatio() {
        return totalMem == 0 ? 0f : appTotalMem * 1.0f / totalMem * 100;
    }
    /**
     * Device share in use: 2000 available of 8000 gives (1 - 0.25) * 100 = 75. Both ratios return
     * 0 when totalMem is 0, rather than Infinity or NaN.
     */
    public float getDeviceMemRatio() {
        return totalMem == 0 ? 0f : (1.0f - availableMem * 1.0f / totalMem) * 100;
    }
}
