/*
 * Describes, for one business type, a supported version range as a maximum and a minimum, each
 * split into a major and a minor number. The constructor sets all five values, the setters can
 * change any of them later, and toString prints them for logs.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * VersionDto
 */
public class VersionDto {
    // vehicle version info

    /**
     * bizType
     */
    private String bizType;

    /**
     * maxMajorVer
     */
    private int maxMajorVer;

    /**
     * maxMinorVer
     */
    private int maxMinorVer;

    /**
     * minMajorVer
     */
    private int minMajorVer;

    /**
     * minMinorVer
     */
    private int minMinorVer;

    /**
     * Stores the values exactly as given with no check that the minimum lies below the maximum; a
     * range from 1.0 up to 2.1 is passed as maxMajorVer 2, maxMinorVer 1, minMajorVer 1,
     * minMinorVer 0.
     */
    public VersionDto(String bizType, int maxMajorVer, int maxMinorVer, int minMajorVer, int minMinorVer) {
        this.bizType = bizType;
        this.maxMajorVer = maxMajorVer;
        this.maxMinorVer = maxMinorVer;
        this.minMajorVer = minMajorVer;
        this.minMinorVer = minMinorVer;
    }

    public String getBizType() {
        return bizType;
    }

    public int getMaxMajorVer() {
        return maxMajorVer;
    }

    public int getMaxMinorVer() {
        return maxMinorVer;
    }

    public int getMinMajorVer() {
        return minMajorVer;
    }

    public int getMinMinorVer() {
        return minMinorVer;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setMaxMajorVer(int maxMajorVer) {
        this.maxMajorVer = maxMajorVer;
    }

    public void setMaxMinorVer(int maxMinorVer) {
        this.maxMinorVer = maxMinorVer;
    }

    public void setMinMajorVer(int minMajorVer) {
        this.minMajorVer = minMajorVer;
    }

    public void setMinMinorVer(int minMinorVer) {
        this.minMinorVer = minMinorVer;
    }

    @Override
    public String toString() {
        return "VersionDto{" +
            "bizType='" + bizType + '\'' +
            ", maxMajorVer=" + maxMajorVer +
            ", maxMinorVer=" + maxMinorVer +
            ", minMajorVer=" + minMajorVer +
            ", minMinorVer=" + minMinorVer +
            '}';
    }
}
