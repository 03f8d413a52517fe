/*
 * An image view that starts and stops a loading indicator when it is attached or detached, when
 * its visibility changes, and when its lifecycle owner pauses or resumes. The constructor picks
 * one of two modes from styled attributes: a custom drawable spun by a rotate view animation, or a
 * SpriteFrameAnimation drawable that is started and stopped directly. Each of these triggers calls
 * setLoadingAnimationVisible, which picks the mode from whether customDrawable is set. Lifecycle
 * events arrive only after observeLifecycle registers the view.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.embed.SpriteFrameAnimation;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.releaseadssdk.R;

public class HwLoadingProgressView extends AppCompatImageView
        implements DefaultLifecycleObserver {
    public Drawable customDrawable;
    public SpriteFrameAnimation loadingDrawable;
    public Animation loadingAnimation;

    public HwLoadingProgressView(@NonNull Context context) {
        this(context, null);
    }

    public HwLoadingProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwLoadingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HwLoadingProgressView,
                defStyleAttr, 0);
        // default_loading_view defaults to true, which selects the sprite animation; false asks
        // for the custom resource instead.
        boolean enable =
                typedArray.getBoolean(R.styleable.HwLoadingProgressView_default_loading_view,
                        true);
        int resourceId = typedArray.getResourceId(
                R.styleable.HwLoadingProgressView_default_loading_resource,
                R.drawable.theme_button_state_loading);
        // When getDrawable returns null, this falls through to the sprite animation and
        // customDrawable stays null.
        if (!enable) {
            customDrawable = ResourcesCompat.getDrawable(getResources(), resourceId, null);
            if (customDrawable != null) {
                setImageDrawable(customDrawable);
                // The early return skips the recycle at the end, so the typed array is recycled
                // here as well.
                typedArray.recycle();
                return;
            }
        }
        loadingDrawable = new SpriteFrameAnimation(context);
        setImageDrawable(loadingDrawable);
        typedArray.recycle();
    }

    /**
     * Registers for lifecycle events so onPause stops the animation and onResume starts it again
     * while the view is shown; a null owner is ignored.
     */
    public final void observeLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    private void setLoadingAnimationVisible(boolean isVisible) {
        Log.d("HwLoadingProgressView", "setLoadingAnimationVisible isVisible" + isVisible);
        if (isVisible) {
            // customDrawable decides the mode: null means the sprite drawable, otherwise a
            // rotation animation applied to the whole view.
            if (customDrawable == null) {
                if (loadingDrawable == null) {
                    loadingDrawable = new SpriteFrameAnimation(getContext());
                }
                setImageDrawable(loadingDrawable);
                // Attach and visibility changes can both arrive while the sprite is already
                // running, so start is skipped then.
                if (!loadingDrawable.isRunning()) {
                    loadingDrawable.start();
                }
            } else {
                // A fresh animation is loaded on every show, and startAnimation begins it right
                // away.
                loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
                setAnimation(loadingAnimation);
                startAnimation(loadingAnimation);
            }
        } else {
            // Only one of the two modes is ever set up, so each indicator is null-checked before
            // it is stopped.
            if (loadingDrawable != null) {
                loadingDrawable.stop();
            }
            if (loadingAnimation != null) {
                loadingAnimation.cancel();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        Log.d("HwLoadingProgressView", "onAttachedToWindow =>");
        super.onAttachedToWindow();
        setLoadingAnimationVisible(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        setLoadingAnimationVisible(false);

        Log.d("HwLoadingProgressView", "onDetachedFromWindow =>");
        super.onDetachedFromWindow();
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        Log.d("HwLoadingProgressView", "onPause owner = ", owner);
        setLoadingAnimationVisible(false);
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        // isShown requires this view and every ancestor to be visible and attached, so resuming a
        // screen where the view is hidden does not start the animation.
        if (isShown()) {
            setLoadingAnimationVisible(true);
        }
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        Log.d("HwLoadingProgressView", "onVisibilityChanged:", visibility);
        // Any value other than VISIBLE, whether INVISIBLE or GONE, stops the indicator.
        boolean isVisible = visibility == VISIBLE;
        setLoadingAnimationVisible(isVisible);
        super.onVisibilityChanged(changedView, visibility);
    }
}
