// Stand-in for the UI kit's HwAdvancedNumberPicker (the kit is not served): a plain Android
// NumberPicker; the selected item's colour and size set its text (API 29+), the unselected ones
// are kept but not drawn differently.
package com.huawei.uikit.hwadvancednumberpicker.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

public class HwAdvancedNumberPicker extends NumberPicker {
    private int selectedUnfocusedTextColor;
    private float unselectedItemTextSize;

    public HwAdvancedNumberPicker(Context context) {
        super(context);
    }

    public HwAdvancedNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwAdvancedNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectedFocusedTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
        }
    }

    public void setSelectedUnfocusedTextColor(int color) {
        this.selectedUnfocusedTextColor = color;
    }

    /** Size in sp. */
    public void setSelectedItemTextSize(float size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        }
    }

    /** Size in sp. */
    public void setUnselectedItemTextSize(float size) {
        this.unselectedItemTextSize = size;
    }
}
