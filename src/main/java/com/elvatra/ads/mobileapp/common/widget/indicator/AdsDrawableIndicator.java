/*
 * Renders a page indicator as a horizontal row of bitmaps, one per item, drawing the item at the
 * selected index with a second bitmap. Both bitmaps are decoded once in the constructor. onMeasure
 * sizes the view from the item count and gap held in the inherited indicatorConfig, and onDraw
 * lays the bitmaps out left to right from x = 0, aligned to the top. With fewer than two items the
 * view keeps the superclass size and draws nothing of its own.
 */
package com.elvatra.ads.mobileapp.common.widget.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.view.banner.indicator.AdsBaseIndicator;

/**
 * Draws one bitmap per item in a row, using indicatorConfig.left as the item count,
 * indicatorConfig.top as the selected index and indicatorConfig.bottom as the gap.
 */
public class AdsDrawableIndicator extends AdsBaseIndicator
{
    @NonNull
    public final Paint paint = new Paint();
    public final Bitmap normalBitmap;
    public final Bitmap selectedBitmap;

    public AdsDrawableIndicator(@NonNull Context context)
    {
        this(context, null);
    }

    public AdsDrawableIndicator(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AdsDrawableIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        // decodeResource returns null when a resource cannot be decoded, which is why onDraw
        // checks both bitmaps.
        normalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.common_indicator_normal);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.common_indicator_selected);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas)
    {
        super.onDraw(canvas);
        if (indicatorConfig.left <= 1 || normalBitmap == null || selectedBitmap == null)
        {
            return;
        }
        int count = indicatorConfig.left;

        float left = 0f;
        for (int i = 0; i < count; i++)
        {
            // Each position is compared to the selected index, so an index outside 0..count-1
            // leaves every item drawn as normal.
            Bitmap bitmap = indicatorConfig.top == i ? selectedBitmap : normalBitmap;
            canvas.drawBitmap(bitmap, left, 0f, paint);
            // Each step moves right by the width of the bitmap just drawn plus the gap; with a
            // normal width of 20, a selected width of 30, a gap of 10 and item 0 selected, the
            // items start at 0, 40 and 70.
            left += bitmap.getWidth() + indicatorConfig.bottom;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (indicatorConfig.left <= 1)
        {
            return;
        }
        int count = indicatorConfig.left;
        // The selected bitmap's width is used for every item: count 3, width 20 and gap 10 give
        // 20*2+20 = 60, then 10*2 more for 80.
        int w = selectedBitmap.getWidth() * (count - 1) + selectedBitmap.getWidth();
        w += indicatorConfig.bottom * (count - 1);
        int h = Math.max(normalBitmap.getHeight(), selectedBitmap.getHeight());
        setMeasuredDimension(w, h);
    }
}
