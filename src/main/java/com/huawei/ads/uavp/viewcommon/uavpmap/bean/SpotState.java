package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * Spot state
 *
 */
public enum SpotState {
    // Unoccupied state
    DEFAULT("#DCDCDC", "#F3F3F3"),

    // occupied state
    OCCUPIED("#f5503d", "#1af5503d"),

    // Destination state
    DESTINATION("#0A59F6", "#CDDDFC"),

    // Tips state
    TIPS("#FF5858", "#FFE9E9"),

    GRAY("#afb3bf", "#e2e6ed");

    // stroke color
    @ColorInt
    private final int mStrokeColor;

    // fill color
    @ColorInt
    private final int mFillColor;

    /**
     * @param strokeColor stroke Color
     * @param fillColor   fill Color
     */
    SpotState(String strokeColor, String fillColor) {
        // Strings use #RRGGBB or #AARRGGBB, so OCCUPIED's fill carries alpha 0x1a over the
        // stroke's hue; a bad string would fail when the enum class loads.
        mStrokeColor = Color.parseColor(strokeColor);
        mFillColor = Color.parseColor(fillColor);
    }

    /**
     * Gets the fill color
     *
     * @return fill color
     */
    @ColorInt
    public int getFillColor() {
        return mFillColor;
    }

    /**
     * Gets the stroke color
     *
     * @return stroke color
     */
    @ColorInt
    public int getStrokeColor() {
        return mStrokeColor;
    }

}
