// Stand-in for the UI kit's phone HwOverScrollLayout (the kit is not served): a plain FrameLayout
// (no over-scroll bounce).
package com.huawei.uikit.phone.hwoverscrolllayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HwOverScrollLayout extends FrameLayout {
    public HwOverScrollLayout(Context context) {
        super(context);
    }

    public HwOverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwOverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // This plain layout has no bounce, so the bounce switches change nothing.
    public void setTopOverScrollEnable(boolean enable) {
    }

    public void setBottomOverScrollEnable(boolean enable) {
    }

    public void setTopOverFlingEnable(boolean enable) {
    }

    public void setBottomOverFlingEnable(boolean enable) {
    }
}
