// Stand-in for the UI kit's HwChart (the kit is not served): a plain Android view that draws a
// ring chart, one arc per value, each arc's share of the ring being value / total, coloured with a
// gradient from its "from" colour to its "to" colour.
package com.huawei.uikit.hwchart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class HwChart extends View {
    private static final int TRACK_COLOR = Color.rgb(0xE5, 0xE5, 0xE5);
    private static final int DEFAULT_COLOR = Color.rgb(0x0A, 0x59, 0xF7);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long total;
    private int[] values = new int[0];
    private int[] fromColors;
    private int[] toColors;

    public HwChart(Context context) {
        super(context);
    }

    public HwChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChartData(long total, int[] values) {
        setChartData(total, values, null, null);
    }

    public void setChartData(long total, int[] values, int[] fromColors, int[] toColors) {
        this.total = total;
        this.values = values == null ? new int[0] : values.clone();
        this.fromColors = fromColors;
        this.toColors = toColors;
        invalidate();
    }

    private static int colorAt(int[] colors, int index, int fallback) {
        return colors == null || colors.length == 0 ? fallback : colors[Math.min(index, colors.length - 1)];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = size / 10f;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + stroke / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setShader(null);
        paint.setColor(TRACK_COLOR);
        canvas.drawArc(oval, 0f, 360f, false, paint);
        if (total <= 0) {
            return;
        }
        float start = -90f;
        for (int i = 0; i < values.length; i++) {
            float sweep = Math.min(360f, 360f * Math.max(0, values[i]) / total);
            int to = colorAt(toColors, i, DEFAULT_COLOR);
            int from = colorAt(fromColors, i, to);
            paint.setShader(new LinearGradient(oval.left, oval.top, oval.right, oval.bottom, from, to, Shader.TileMode.CLAMP));
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
        paint.setShader(null);
    }
}
