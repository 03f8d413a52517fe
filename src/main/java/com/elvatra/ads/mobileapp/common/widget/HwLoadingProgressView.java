/*
 * Shows a spinning loading indicator that runs only while the view is attached, visible and not
 * paused. The constructor picks either the built-in LoadingDrawable or a drawable resource.
 * setLoadingAnimationVisible starts or stops whichever one is in use: a LoadingDrawable is started
 * directly, while a custom drawable is spun by a rotate view animation. Attaching and becoming
 * visible start it; detaching, becoming invisible or gone, and onPause stop it. onPause arrives
 * only if the view is registered as an observer of a Lifecycle.
 */
package com.elvatra.ads.mobileapp.common.widget;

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

import com.elvatra.ads.mobileapp.common.R;

import loading.LoadingDrawable;

import app.log.AppLogger;

public class HwLoadingProgressView extends AppCompatImageView implements DefaultLifecycleObserver {
    public HwLoadingProgressView(@NonNull Context context) {
        this(context, null);
    }

    public HwLoadingProgressView(@NonNull Context context, @Nullable AttributeSet set) {
        this(context, set, 0);
    }

    public HwLoadingProgressView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.common_hw_loading_progress_view, i, 0);
        // The attribute defaults to true. When it is false the resource drawable is used, and if
        // that cannot be loaded the built-in drawable is the fallback, so exactly one of
        // loadingDrawable and customDrawable is set.
        if (obtainStyledAttributes.getBoolean(R.styleable.common_hw_loading_progress_view_common_default_loading_view, true)) {
            LoadingDrawable loadingDrawable = new LoadingDrawable(context);
            this.loadingDrawable = loadingDrawable;
            setImageDrawable(loadingDrawable);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.common_theme_button_state_loading, null);
            this.customDrawable = drawable;
            if (drawable != null) {
                setImageDrawable(drawable);
            } else {
                LoadingDrawable loadingDrawable2 = new LoadingDrawable(context);
                this.loadingDrawable = loadingDrawable2;
                setImageDrawable(loadingDrawable2);
            }
        }
        obtainStyledAttributes.recycle();
    }

    public LoadingDrawable loadingDrawable;
    public Drawable customDrawable;
    public Animation loadingAnimation;

    /**
     * When visible with a custom drawable, each call loads a fresh rotate animation and starts it
     * on the view. Otherwise the call creates the LoadingDrawable if needed, sets it as the image
     * again, and starts it only if it is not already running, so repeated calls do not restart it.
     * Hiding stops whichever of the drawable and the animation exists.
     */
    private void setLoadingAnimationVisible(boolean visible) {
        AppLogger.log("HwLoadingProgressView", AppLogger.buildMessage("setLoadingAnimationVisible: isVisible = ", visible), 'D');
        if (visible) {
            if (customDrawable != null) {
                Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.common_loading_rotate);
                this.loadingAnimation = loadAnimation;
                setAnimation(loadAnimation);
                startAnimation(this.loadingAnimation);
                return;
            }
            LoadingDrawable loadingDrawable = this.loadingDrawable;
            if (loadingDrawable == null) {
                this.loadingDrawable = new LoadingDrawable(getContext());
            }
            setImageDrawable(this.loadingDrawable);
            if (!this.loadingDrawable.isRunning()) {
                this.loadingDrawable.start();
                return;
            }
            return;
        }
        LoadingDrawable loadingDrawable2 = this.loadingDrawable;
        if (loadingDrawable2 != null) {
            loadingDrawable2.stop();
        }
        Animation animation = this.loadingAnimation;
        if (animation != null) {
            animation.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLogger.log("HwLoadingProgressView", AppLogger.buildMessage("onAttachedToWindow =>"), 'D');
        setLoadingAnimationVisible(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.log("HwLoadingProgressView", AppLogger.buildMessage("onDetachedFromWindow =>"), 'D');
        setLoadingAnimationVisible(false);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        AppLogger.log("HwLoadingProgressView", AppLogger.buildMessage("onPause: owner = ", lifecycleOwner), 'D');
        setLoadingAnimationVisible(false);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        AppLogger.log("HwLoadingProgressView", AppLogger.buildMessage("onVisibilityChanged: visibility = ", i), 'D');
        // Both INVISIBLE and GONE stop the animation.
        setLoadingAnimationVisible(i == View.VISIBLE);
    }

}
