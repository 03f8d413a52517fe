package com.elvatra.ads.mobileapp.common.widget.roundcornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import roundcorner.ActionCallable;
import roundcorner.RequestCallable;
import roundcorner.ViewUpdateObserver;

/**
 * An image view whose corner clipping and stroke are handled by the ViewUpdateObserver helper.
 */
public class RoundCornerImageView extends AppCompatImageView implements RequestCallable
{
    @NonNull
    public final ViewUpdateObserver helper;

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
        helper = new ViewUpdateObserver();
        // Init runs after super, so the helper receives a view that is already constructed.
        helper.init(context, attrs, this);
    }

    @NonNull
    @Override
    public ActionCallable getHelperImpl()
    {
        return helper;
    }

    @Override
    public final void draw(@NonNull Canvas canvas)
    {
        // Content draws into an offscreen layer over helper.bounds so that clip can act on the
        // finished content. This draw method does not restore the layer.
        canvas.saveLayer(helper.bounds, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        helper.clip(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The helper gets the new size after the superclass has handled the change.
        helper.resize(w, h);
    }

    public void setStrokeColor(int color)
    {
        // Goes through getHelperImpl, so the cast fails if that method returns anything other than
        // a ViewUpdateObserver.
        ViewUpdateObserver helperImpl = (ViewUpdateObserver) getHelperImpl();
        helperImpl.strokeColor = color;
        helperImpl.refresh();
    }
}
