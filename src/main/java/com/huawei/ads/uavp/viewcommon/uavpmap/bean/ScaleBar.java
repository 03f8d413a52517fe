package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.MathUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Scale bar data
 *
 */
public class ScaleBar {

    private final float mScale;

    @NonNull
    private final String mText;

    private final int mNumber;

    private Set<Integer> mHideElements;

    /**
     * Constructor
     *
     * @param scale   Scale ratio
     * @param text    Scaling Text
     * @param number  Set the scale number, such as 0, 1, 2, and 3 from the scale bar displayed from large to small
     */
    public ScaleBar(float scale, @NonNull String text, int number) {
        mScale = scale;
        mText = text;
        mNumber = number;
    }

    /**
     * Add the element hide
     *
     * @param eleHides eleHide
     */
    public void addHideElements(Integer... eleHides) {
        if (mHideElements == null) {
            // The set is made lazily on first add; before that, remove calls do nothing.
            mHideElements = new HashSet<>(eleHides.length);
        }
        mHideElements.addAll(Arrays.asList(eleHides));
    }

    /**
     * A bigger number indicates a lower scale.
     *
     * @return The scale number
     */
    public int getNumber() {
        return mNumber;
    }

    /**
     * Gets the scale
     *
     * @return The scale
     */
    public float getScale() {
        return mScale;
    }

    /**
     * The text on the ruler
     *
     * @return Such as 20 meters
     */
    @NonNull
    public String getText() {
        return mText;
    }

    /**
     * Less than or equal to
     */
    public boolean isAtLeast(@NonNull ScaleBar scaleBar) {
        // A larger number means a smaller scale, so "at least" compares numbers with >=.
        return mNumber >= scaleBar.mNumber;
    }

    /**
     * Greater than or equal to
     */
    public boolean isAtMost(@NonNull ScaleBar scaleBar) {
        // Mirror of isAtLeast: true when this bar's number is not above the other's.
        return mNumber <= scaleBar.mNumber;
    }

    /**
     * Determines whether the scale is smaller than the given scale
     */
    public boolean less(float scale) {
        return MathUtil.less(mScale, scale);
    }

    /**
     * remove all the element hide
     */
    public void removeAllHideElements() {
        if (mHideElements != null && !mHideElements.isEmpty()) {
            mHideElements.clear();
        }
    }

    /**
     * Delete the element hide
     *
     * @param eleHides eleHide
     */
    public void removeHideElements(Integer... eleHides) {
        if (mHideElements == null || mHideElements.isEmpty()) {
            return;
        }
        Iterator<Integer> iterator = mHideElements.iterator();
        while (iterator.hasNext()) {
            // Unboxing here throws if the set holds a null added through addHideElements.
            int eleHide = iterator.next();
            for (Integer eleHide1 : eleHides) {
                // Each set entry is removed if it equals any given id; ids not in the set are
                // ignored.
                if (Integer.valueOf(eleHide).equals(eleHide1)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "ScaleBar{" +
                "mScale=" + mScale +
                ", mText='" + mText + '\'' +
                ", mNumber=" + mNumber + ", mHideElements=" + mHideElements +
                '}';
    }
}
