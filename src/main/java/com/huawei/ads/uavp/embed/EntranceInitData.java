/*
 * Holds three values fixed at construction and read directly through public final fields, with no
 * getters or checks.
 */
package com.huawei.ads.uavp.embed;

/**
 * What the entrance page shows when the valet-parking service cannot start: a title, the reason
 * below it, and whether the logs may be uploaded from the page.
 */
public final class EntranceInitData {
    public final String topText;

    public final String bottomText;

    public final boolean uploadFlag;

    public EntranceInitData(String topText, String bottomText, boolean uploadFlag) {
        this.topText = topText;
        this.bottomText = bottomText;
        this.uploadFlag = uploadFlag;
    }
}
