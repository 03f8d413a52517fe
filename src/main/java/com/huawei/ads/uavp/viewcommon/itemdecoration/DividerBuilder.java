/*
 * Collects an optional bottom line and turns it into a Divider whose other three sides share one
 * empty SideLine.
 */
package com.huawei.ads.uavp.viewcommon.itemdecoration;

import androidx.annotation.ColorInt;

/**
 * Builds the Divider of a list item from the side lines that are set; unset sides get no line.
 */
public class DividerBuilder {
    private SideLine bottomSideLine;

    public DividerBuilder setBottomSideLine(boolean isHave, @ColorInt int color, int width, int startPadding,
        int endPadding) {
        this.bottomSideLine = new SideLine(isHave, color, width, startPadding, endPadding);
        return this;
    }

    public Divider create() {
        // One SideLine with isHave false and zero values fills every side that has no line of its
        // own. This includes the bottom when setBottomSideLine was never called.
        SideLine none = new SideLine(false, 0, 0, 0, 0);
        return new Divider(none, none, none, bottomSideLine != null ? bottomSideLine : none);
    }
}
