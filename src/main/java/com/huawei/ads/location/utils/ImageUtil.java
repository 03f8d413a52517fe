/*
 * Extracts the pointer index that a motion event packs into the upper bits of its action code, for
 * pointer down and up events.
 */
package com.huawei.ads.location.utils;

import android.view.MotionEvent;

/**
 * Touch helpers of the image views.
 */
public class ImageUtil {
    private ImageUtil() {
    }

    /**
     * Index of the pointer that a pointer down or up action is about.
     *
     * @param action action of the motion event
     * @return pointer index
     */
    public static int getPointerIndex(int action) {
        // The mask keeps bits 8 to 15 and the shift moves them down; for the second finger's
        // ACTION_POINTER_DOWN, 0x0105, the result is 0x0100 >> 8 = 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
