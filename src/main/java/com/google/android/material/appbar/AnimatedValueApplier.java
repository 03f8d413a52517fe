/*
 * Applies each frame of a ValueAnimator to a target fixed when the listener is built, with the
 * action chosen by kind. Kind 3 sets a TextView's text size.
 */
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * The app's animation listeners that apply an animated value to a view, chosen by kind: 3 sets a
 * tab title's text size (sp) as the discover tab's selection animates.
 */
public final class AnimatedValueApplier implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final Object target;
    public final int kind;

    public AnimatedValueApplier(ValueAnimator animator, Object target, int kind) {
        this.animator = animator;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            // The value is read from the stored animator, not from the animation passed in. It
            // must be a Float, and setTextSize(float) takes it as sp.
            case 3:
                ((TextView) target).setTextSize((Float) animator.getAnimatedValue());
                break;
            default:
                // An unknown kind throws on the first frame, not when the listener is built.
                throw new IllegalStateException("no animation action for kind " + kind);
        }
    }
}
