/*
 * Holds four string resource ids for a widget's title, description and two buttons; no setters are
 * shown, so the values stay as constructed.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

/**
 * view content
 *
 */
public class WidgetText {
    private int mTitleText;
    private int mDescText;
    private int mLeftBtnText;
    private int mRightBtnText;

    /**
     * WidgetText
     *
     * @param titleText titleText.
     * @param descText descText.
     * @param leftBtnText leftBtnText.
     * @param rightBtnText rightBtnText.
     */
    public WidgetText(int titleText, int descText, int leftBtnText, int rightBtnText) {
        mTitleText = titleText;
        mDescText = descText;
        mLeftBtnText = leftBtnText;
        mRightBtnText = rightBtnText;
    }

    /**
     * WidgetText
     *
     * @param titleText titleText.
     * @param descText descText.
     */
    public WidgetText(int titleText, int descText) {
        mTitleText = titleText;
        mDescText = descText;
        // Integer.MIN_VALUE marks a button with no text; OneButtonWidgetCommonBase.setText hides
        // the button for it, but returns early when the left id is 0.
        mLeftBtnText = Integer.MIN_VALUE;
        mRightBtnText = Integer.MIN_VALUE;
    }

    public int getDescText() {
        return mDescText;
    }

    public int getLeftBtnText() {
        return mLeftBtnText;
    }

    public int getRightBtnText() {
        return mRightBtnText;
    }

    public int getTitleText() {
        return mTitleText;
    }
}
