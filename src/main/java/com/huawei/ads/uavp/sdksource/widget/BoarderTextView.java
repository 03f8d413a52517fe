/*
 * Draws its text twice on every frame so that white letters get a black outline: first as a 1 dp
 * black stroke, then filled in white on top. Any text colour or paint style set from outside is
 * overwritten on each draw.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.ads.uavp.uavpbase.utils.SizeUtil;

public class BoarderTextView extends AppCompatTextView {

    public BoarderTextView(Context context) {
        this(context, null);
    }

    public BoarderTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoarderTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        /* 画黑色描边 */
        getPaint().setStyle(Paint.Style.STROKE);    //空心
        // Style and colour must be set before each super.onDraw call because the superclass draws
        // with the shared paint as it stands; the fill pass comes last, so the paint is left in
        // FILL style between frames.
        getPaint().setStrokeWidth(SizeUtil.dp2px(1.0F));
        setTextColor(Color.BLACK);
        super.onDraw(canvas);

        /* 画内容 */
        getPaint().setStyle(Paint.Style.FILL);
        setTextColor(Color.WHITE);
        super.onDraw(canvas);
    }
}
