package com.elvatra.ads.mobileapp.common.widget.roundcornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.roundcorner.RoundCornerHolder;
import app.roundcorner.RoundCornerTarget;
import app.roundcorner.RoundCornerHelper;

/**
 * A LinearLayout whose corner clipping and stroke are handled by the RoundCornerHelper helper.
 */
public class RoundCornerLinearLayout extends LinearLayout implements RoundCornerTarget
{
    @NonNull
    public final RoundCornerHelper helper;

    public RoundCornerLinearLayout(@NonNull Context context)
    {
        this(context, null);
    }

    public RoundCornerLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        // Passes -1 as the default style attribute rather than 0.
        this(context, attrs, -1);
    }

    public RoundCornerLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        helper = new RoundCornerHelper();
        helper.init(context, attrs, this);
    }

    @NonNull
    @Override
    public RoundCornerHolder getHelperImpl()
    {
        return helper;
    }

    @Override
    public final void draw(@NonNull Canvas canvas)
    {
        // Children draw into an offscreen layer over helper.contentBounds so that clip can act on the
        // finished content. This draw method does not restore the layer.
        canvas.saveLayer(helper.contentBounds, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        helper.draw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper gets the new size after the superclass has handled the change.
        helper.updateBounds(w, h);
    }

    public void setStrokeColor(int color)
    {
        // The stroke color takes effect only once refresh is called.
        RoundCornerHelper helperImpl = (RoundCornerHelper) getHelperImpl();
        helperImpl.strokeColor = color;
        helperImpl.refresh();
    }
}
