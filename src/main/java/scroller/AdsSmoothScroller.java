/*
 * Makes every smooth scroll take a fixed time by overriding LinearSmoothScroller's deceleration
 * time.
 */
package scroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroll of a banner page: every scroll takes the same time, however far it goes.
 */
public class AdsSmoothScroller extends LinearSmoothScroller {
    /** Time of one page change, in milliseconds. */
    public static final int SCROLL_TIME = 800;

    public AdsSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int calculateTimeForDeceleration(int dx) {
        // The distance dx is ignored, so a scroll of 100 pixels and one of 2000 pixels both take
        // 800 ms.
        return SCROLL_TIME;
    }
}
