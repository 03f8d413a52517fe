/*
 * Draws the text as a normal TextView does, then strokes a rectangle around the view's bounds in
 * the current text colour, one density-independent pixel thick.
 */
package com.huawei.ads.location.view.excview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The label over a parking picture: text drawn inside a thin border of the text's own colour.
 */
public class BorderedTextView extends AppCompatTextView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderedTextView(Context context) {
        this(context, null);
    }

    public BorderedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is the display density, which is 1dp; on a density-3 screen it is 3
        // pixels.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is read again on every draw, so the border follows setTextColor and
        // state-driven colour changes.
        borderPaint.setColor(getCurrentTextColor());
        // A stroke is centred on its path, so insetting by half the width keeps the whole line
        // inside the view; with a 3-pixel stroke the rectangle runs from 1.5 to the width minus
        // 1.5.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
