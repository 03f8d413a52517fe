/*
 * A check box whose label switches between the medium and regular sans-serif typefaces by checked
 * state; the typeface is reapplied at the start of every draw, so it follows each change of state.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class CollectButton extends AppCompatCheckBox {

    public CollectButton(Context context) {
        super(context);
    }

    public CollectButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public final void onDraw(Canvas canvas) {
        if (isChecked()) {
            setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        }
        super.onDraw(canvas);
    }
}
