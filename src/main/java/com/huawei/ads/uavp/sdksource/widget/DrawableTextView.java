/*
 * A text view that horizontally centers its text together with its left compound drawable. It
 * finds the widest laid-out line and shifts the whole canvas before the standard text view drawing
 * runs. The two setters give a drawable its intrinsic bounds, which compound drawables need in
 * order to show. They then replace only the start or left slot and keep the other three.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Compound drawables without bounds draw at zero size, so bounds come from the intrinsic size;
     * null is passed through untouched.
     */
    private void setIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final float width = getWidth() - getPaddingLeft() - getPaddingRight();
        final Drawable drawableLeft = getCompoundDrawables()[0];
        final Layout layout = getLayout();
        float textLength = 0f;
        if (layout != null) {
            for (int i = 0; i < layout.getLineCount(); i++) {
                // getLineRight gives each line's right edge, so the maximum is the width of the
                // widest line.
                textLength = Math.max(textLength, layout.getLineRight(i));
            }
        }
        // The padding counts only when both text and a drawable are present.
        final int drawablePadding = (textLength > 0.0f && drawableLeft != null) ? getCompoundDrawablePadding() : 0;
        final int drawableLength = (drawableLeft != null) ? drawableLeft.getIntrinsicWidth() : 0;
        // Shifts by half the free space. For example, width 300 with text 100, drawable 24 and
        // padding 8 gives (300 - 132) / 2 = 84 px.
        canvas.translate((width - (textLength + drawableLength + drawablePadding)) / 2, 0);
        super.onDraw(canvas);
    }

    public void setDefaultDrawable(Drawable drawableLeft) {
        setIntrinsicBounds(drawableLeft);
        // This is the relative variant: slot 0 is the start side, which is the left in
        // left-to-right layouts and the right in right-to-left layouts.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawableLeft, drawables[1], drawables[2], drawables[3]);
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        setIntrinsicBounds(drawableLeft);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawableLeft, drawables[1], drawables[2], drawables[3]);
    }
}
