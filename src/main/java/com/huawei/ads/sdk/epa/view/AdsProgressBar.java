/*
 * A LoadingBar subclass whose three constructors pass their arguments straight to the parent, so
 * it can be created in code or inflated from a layout with attributes.
 */
package com.huawei.ads.sdk.epa.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.ads.common.ui.view.LoadingBar;

 /**
 * app带的进度条样式控件
 */

public class AdsProgressBar extends LoadingBar {
    public AdsProgressBar(@NonNull Context context) {
        super(context);
    }

    public AdsProgressBar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdsProgressBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
