/*
 * A progress bar that behaves exactly like HwProgressBar, because each of its three constructors
 * passes the context, attributes and default style straight to the matching parent constructor.
 */
package com.huawei.ads.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

/**
 * 自定义加载进度条 继承自hwprogressbar
 */
public class LoadingBar extends HwProgressBar {

    public LoadingBar(@NonNull Context context) {
        super(context);
    }

    public LoadingBar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingBar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
