/*
 * A TwoButtonWidget subclass whose constructors pass straight through and which supplies its own
 * two-button layout resource through getTwoBtnWidget.
 */
package com.huawei.ads.sdk.epa.view;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.ads.rpa.ui.view.TwoButtonWidget;
import com.huawei.releaseadssdk.R;

/**
 * 两个按钮的样式
 */

public class TwoBtnWidget extends TwoButtonWidget {
    public TwoBtnWidget(Context context) {
        super(context);
    }

    public TwoBtnWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getTwoBtnWidget() {
        return R.layout.ads_two_button_widget;
    }
}
