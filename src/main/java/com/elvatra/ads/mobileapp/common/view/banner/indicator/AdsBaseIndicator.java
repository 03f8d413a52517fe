/*
 * A plain View used as a banner indicator, placed according to a PaddingState built in the
 * constructor. getIndicatorView turns that state into FrameLayout layout params: the right field
 * picks a bottom-edge gravity and the insets become margins. It then returns the view itself, so
 * callers can add the result straight into a FrameLayout.
 */
package com.elvatra.ads.mobileapp.common.view.banner.indicator;

import indicators.AdsIndicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import padding.DimenConstants;
import padding.PaddingState;

public class AdsBaseIndicator
        extends View
        implements AdsIndicator {
    public final PaddingState indicatorConfig;

    @Override
    public PaddingState getAdsIndicatorConfig() {
        return indicatorConfig;
    }

    @Override
    @NonNull
    public View getIndicatorView() {
        PaddingState config = this.indicatorConfig;
        // When initialized is false, the current layout params are kept and the view is returned
        // untouched.
        if (config.initialized) {
            // -2 is WRAP_CONTENT for both width and height.
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(-2, -2);
            // right acts as an alignment code. 0 puts the indicator at bottom start, 1 at bottom
            // center, 2 at bottom end. Any other value sets no gravity.
            int alignment = config.right;
            if (alignment != 0) {
                if (alignment != 1) {
                    if (alignment == 2) {
                        params.gravity = Gravity.END | Gravity.BOTTOM;
                    }
                } else {
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                }
            } else {
                params.gravity = Gravity.START | Gravity.BOTTOM;
            }
            // The four margins come from the insets object, so changing the insets before the next
            // call moves the indicator.
            params.leftMargin = config.getInsets().left;
            params.rightMargin = config.getInsets().right;
            params.topMargin = config.getInsets().top;
            params.bottomMargin = config.getInsets().bottom;
            setLayoutParams(params);
        }
        return this;
    }

    public AdsBaseIndicator(Context context) {
        this(context, null);
    }

    public AdsBaseIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdsBaseIndicator(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are alignment 1 (bottom center), bottom set to DimenConstants.iconSize, and gap
        // holding an ARGB colour that is handed to the paint below. Marking the config initialized
        // makes getIndicatorView apply it.
        PaddingState config = new PaddingState();
        config.right = 1;
        int sizePx = DimenConstants.iconSize;
        config.bottom = sizePx;
        config.gap = 0x88FFFFFF;
        config.initialized = true;
        indicatorConfig = config;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setColor(indicatorConfig.gap);
    }
}
