/*
 * A radio button for a task tab that restyles itself from its checked state every time it draws.
 * When checked it uses a 24 sp medium font with an indicator line below the text; when unchecked
 * it uses an 18 sp regular font with no indicator.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.releaseadssdk.R;

public class TaskButton extends AppCompatRadioButton {
    public Drawable indicatorDrawable;

    public TaskButton(Context context) {
        this(context, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The style is chosen just before drawing, so it follows check changes without any
        // listener.
        if (isChecked()) {
            setTypeface(Typeface.create("sans-serif-medium", 0));
            setTextSize(1, 24.0f);
            setCompoundDrawables(null, null, null, this.indicatorDrawable);
        } else {
            setTypeface(Typeface.create("sans-serif", 0));
            setTextSize(1, 18.0f);
            setCompoundDrawables(null, null, null, null);
        }
        super.onDraw(canvas);
    }

    public TaskButton(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.indicatorDrawable = ContextUtil.getDrawable(context, R.drawable.theme_vpd_task_tag_indicator_line);
        Drawable drawable = this.indicatorDrawable;
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's current bounds, so they are set once here
            // to its minimum size; if the drawable is missing it stays null and a checked tab
            // shows no indicator.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), this.indicatorDrawable.getMinimumHeight());
        }
    }
}
