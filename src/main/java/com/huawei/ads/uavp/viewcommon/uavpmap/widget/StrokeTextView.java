/*
 * Renders TextView text with an outline by letting the parent draw the same text twice per frame:
 * first with the shared paint in stroke style and the stroke colour, then in fill style and the
 * fill colour on top. Each setter stores its value and invalidates, so the next frame uses it.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;

/**
 * 文本控件，带描边
 */
public class StrokeTextView extends AppCompatTextView  {
    /**
     * 文字描边颜色
     */
    private int mStrokeColor;

    /**
     * 填充颜色
     */
    private int mFillColor;

    /**
     * 描边大小
     */
    private int mStrokeWidth;

    /**
     * 构造函数
     *
     * @param context 控件上下文
     */
    public StrokeTextView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 控件上下文
     * @param attrs 控件属性
     */
    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context 控件上下文
     * @param attrs 控件属性
     * @param defStyleAttr 控件属性
     */
    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The outline defaults to opaque white at 3dp; the fill colour keeps Java's default 0,
        // which is fully transparent, until setFillColor is called.
        mStrokeColor = 0xFFFFFFFF;
        mStrokeWidth = SizeUtil.dp2px(3f);
    }

    /**
     * 绘制接口
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mStrokeWidth);
        setTextColor(mStrokeColor);
        super.onDraw(canvas);

        // The style must go back to fill before the second pass, because getPaint returns the same
        // paint object the first pass changed.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(mFillColor);
        super.onDraw(canvas);
    }

    public void setFillColor(@ColorInt int color) {
        mFillColor = color;
        invalidate();
    }

    public void setStrokeColor(@ColorInt int color) {
        mStrokeColor = color;
        invalidate();
    }

    /**
     * Width is in pixels, unlike the 3dp default that init converts.
     */
    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        invalidate();
    }
}
