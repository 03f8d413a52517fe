/*
 * TextView whose typeface follows its selected state. On each draw it picks sans-serif-medium when
 * selected and sans-serif otherwise, then draws as usual.
 */
package com.huawei.ads.uavp.uavpbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义带的Typeface状态的TextView，
 * 选中时使用 sans-serif-medium，否则使用 sans-serif。
 */
public class CollectTextView extends AppCompatTextView {

    public CollectTextView(Context context) {
        super(context);
    }

    public CollectTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // View.setSelected invalidates the view, so the typeface switches on the first draw after
        // the selection changes.
        if (isSelected()) {
            setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }

        super.onDraw(canvas);
    }
}
