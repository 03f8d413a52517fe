package com.huawei.ads.uavp.viewcommon.itemdecoration;

import androidx.annotation.ColorInt;

/**
 * Side line decoration showing.
 *
 */
public class SideLine {

    /**
     * Is have.
     */
    public boolean mIsHave;

    /**
     * Line color.
     */
    @ColorInt
    public int mColor;

    /**
     * Line width.
     */
    public int mWidth;

    /**
     * Start padding for every line.
     */
    public int mStartPadding;

    /**
     * End padding for every line.
     */
    public int mEndPadding;

    /**
     * Paramented constructor.
     *
     * @param isHave       is have
     * @param color        color
     * @param width        width
     * @param startPadding start padding
     * @param endPadding   end padding
     */
    public SideLine(boolean isHave, @ColorInt int color, int width, int startPadding, int endPadding) {
        // Values are stored as given, with no range check, so a zero or negative width or padding
        // reaches whoever draws the line unchanged.
        mIsHave = isHave;
        mColor = color;
        mWidth = width;
        mStartPadding = startPadding;
        mEndPadding = endPadding;
    }

    /**
     * Is line have
     *
     * @return true if have, or false
     */
    public boolean isHave() {
        // This flag only reports whether the line should appear; the color, width and paddings
        // keep their values when it is false.
        return mIsHave;
    }

    /**
     * Get line color
     *
     * @return line color
     */
    @ColorInt
    public int getColor() {
        // The color is a packed ARGB int, as the ColorInt annotation requires, so a value with
        // zero alpha draws nothing.
        return mColor;
    }

    /**
     * Get line width
     *
     * @return line width
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * Get line start padding
     *
     * @return line start padding
     */
    public int getStartPadding() {
        return mStartPadding;
    }

    /**
     * Get line end padding
     *
     * @return line end padding
     */
    public int getEndPadding() {
        return mEndPadding;
    }

    /**
     * Set line have
     *
     * @param have have
     */
    public void setHave(boolean have) {
        // Turning the line off keeps its color, width and paddings, so turning it back on restores
        // the same look.
        mIsHave = have;
    }

    /**
     * Set line color
     *
     * @param color color
     */
    public void setColor(@ColorInt int color) {
        mColor = color;
    }

    /**
     * Set line width
     *
     * @param width width
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    /**
     * Set line start padding
     *
     * @param startPadding start padding
     */
    public void setStartPadding(int startPadding) {
        mStartPadding = startPadding;
    }

    /**
     * Set line end padding
     *
     * @param endPadding end padding
     */
    public void setEndPadding(int endPadding) {
        mEndPadding = endPadding;
    }
}
