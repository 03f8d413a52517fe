/*
 * Watches global layout changes of a view and treats a large change in visible window height as
 * the soft keyboard opening or closing. On opening, it stops the feedback input from taking focus,
 * raises the content layout by the height lost and posts a delayed action to the host. On closing,
 * it resets that margin. lastHeight is the baseline each layout is compared against, and it moves
 * only when a change passes the threshold.
 */
package com.elvatra.ads.mobileapp.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ActionRunnable;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocUnsatisfiedReasonBinding;

import synetec.listeners.VocReasonInputListener;

public final class KeyboardLayoutListener
        implements
        ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Cleared by KeyboardListenerRegistry.removeListener; while null, layout changes still update
     * lastHeight but touch no views.
     */
    @Nullable
    public KeyboardHost listener;

    /** The visible height at the last change of the keyboard; 0 until the first layout. */
    public int lastHeight;

    /**
     * Measured for the visible frame; its ViewTreeObserver is where removeListener detaches this
     * listener.
     */
    public final View view;

    public KeyboardLayoutListener(
            final View view,
            @Nullable final KeyboardHost listener
    ) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onGlobalLayout() {
        final Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);

        final int height = rect.height();

        // The first layout only records the baseline, since there is nothing to compare with yet.
        if (lastHeight == 0) {
            lastHeight = height;
            return;
        }

        // A height change of more than 200 px is taken as the soft keyboard opening or closing.
        final int diff = lastHeight - height;
        // Example: baseline 2000 and new height 1200 give diff 800, so the content layout gets an
        // 800 px bottom margin.
        if (diff > 200) {
            if (listener != null) {
                // The host must be a VocReasonInputListener whose activity binding is
                // VehicleActivityVocUnsatisfiedReasonBinding, or these casts throw.
                final VocReasonInputListener keyboardListener = (VocReasonInputListener) listener;
                BaseBindActivity activity = keyboardListener.activity;
                ((VehicleActivityVocUnsatisfiedReasonBinding) activity.binding).feedbackInput.setFocusable(false);
                ((VehicleActivityVocUnsatisfiedReasonBinding) activity.binding).feedbackInput.setFocusableInTouchMode(false);
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((VehicleActivityVocUnsatisfiedReasonBinding) activity.binding).contentLayout
                        .getLayoutParams();
                layoutParams.setMargins(0, 0, 0, diff);
                ((VehicleActivityVocUnsatisfiedReasonBinding) activity.binding).contentLayout.setLayoutParams(layoutParams);
                // Runs the host's action 23 on the main thread 200 ms later.
                ThreadUtil.getMainHandler().postDelayed(new ActionRunnable(keyboardListener, 23), 200L);
            }
            // Smaller changes leave the baseline alone, so several small shifts can add up past
            // 200 px.
            lastHeight = height;

        } else if (diff < -200) {
            if (listener != null) {
                final VocReasonInputListener keyboardListener = (VocReasonInputListener) listener;
                BaseBindActivity activity = keyboardListener.activity;
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((VehicleActivityVocUnsatisfiedReasonBinding) activity.binding).contentLayout
                        .getLayoutParams();
                // Drops the bottom margin set when the keyboard opened.
                layoutParams.setMargins(0, 0, 0, 0);
                ((VehicleActivityVocUnsatisfiedReasonBinding) activity.binding).contentLayout.setLayoutParams(layoutParams);
            }
            lastHeight = height;
        }
    }
}
