package com.elvatra.ads.mobileapp.common.widget.roundcornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.roundcorner.RoundCornerHolder;
import app.roundcorner.RoundCornerTarget;
import app.roundcorner.RoundCornerHelper;

/**
 * An image view whose corner clipping and stroke are handled by the RoundCornerHelper helper.
 */
public class RoundCornerImageView extends AppCompatImageView implements RoundCornerTarget
{
    @NonNull
    public final RoundCornerHelper helper;

    public RoundCornerImageView(@NonNull Context context)
    {
        this(context, null);
    }

    public RoundCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        helper = new RoundCornerHelper();
        // Init runs after super, so the helper receives a view that is already constructed.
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
        // Content draws into an offscreen layer over helper.contentBounds so that clip can act on the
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
        // Goes through getHelperImpl, so the cast fails if that method returns anything other than
        // a RoundCornerHelper.
        RoundCornerHelper helperImpl = (RoundCornerHelper) getHelperImpl();
        helperImpl.strokeColor = color;
        helperImpl.refresh();
    }
}
