/*
 * Runs a layout-change action, chosen by kind, on a target fixed when the listener is built. Kind
 * 2 scrolls a VocItemActivity's scroll view to the bottom whenever the watched view's bottom edge
 * moves up.
 */
package com.google.android.material.carousel;

import android.view.View;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocItemActivity;

/**
 * The app's layout-change listeners, chosen by kind: 2 keeps the last reply of a
 * voice-of-the-customer item in sight when the input bar moves up over it (the keyboard opens).
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 2: {
                VocItemActivity activity = (VocItemActivity) target;
                // bottom < oldBottom means the bottom edge rose, for example from 2000 to 1200.
                // Growing or unchanged layouts do nothing, and so does a missing scroll view.
                if (bottom < oldBottom && activity.scrollView != null) {
                    // The scroll is posted so it runs after the current layout pass has finished.
                    activity.scrollView.post(() -> activity.scrollView.fullScroll(View.FOCUS_DOWN));
                }
                break;
            }
            default:
                // An unknown kind throws on the first layout change.
                throw new IllegalStateException("no layout change action for kind " + kind);
        }
    }
}
