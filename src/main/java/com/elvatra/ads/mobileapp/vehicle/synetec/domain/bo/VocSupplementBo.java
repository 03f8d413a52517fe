/*
 * Mutable holder for one user follow-up feedback entry: its time in epoch milliseconds and its
 * text.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.common.utils.TimeFormatUtil;

import java.util.Date;

/**
 * @ClassName VocSupplementBo
 * @Description 存储用户反馈
 */
public class VocSupplementBo {
    /**
     * 补充反馈时间
     */
    private long supplementTime;
    /**
     * 补充文字
     */
    private String supplementContent;

    /**
     * Leaves the time at 0 and the content null until the setters are called.
     */
    public VocSupplementBo() {

    }

    public VocSupplementBo(long supplementTime, String supplementContent) {
        this.supplementTime = supplementTime;
        this.supplementContent = supplementContent;
    }

    public String getSupplementContent() {
        return supplementContent;
    }

    /**
     * Formats with TimeFormatUtil.dateTimeFormat; while the time is still 0 it yields the
     * formatted epoch start.
     */
    public String getSupplementTime() {
        return TimeFormatUtil.dateTimeFormat.format(new Date(supplementTime));
    }

    public void setSupplementContent(String supplementContent) {
        this.supplementContent = supplementContent;
    }

    public void setSupplementTime(long supplementTime) {
        this.supplementTime = supplementTime;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw millisecond value rather than the formatted time, followed by the full
        // content text.
        return "VocSupplementBo{" +
                "supplementTime=" + supplementTime +
                ", supplementContent='" + supplementContent + '\'' +
                '}';
    }
}
