/*
 * A OneButtonWidget subclass that supplies its layout through getOneBtnWidget. Only the
 * constructor that takes attributes, used for layout inflation, also sets the loading animation
 * drawable and hides the loading button.
 */
package com.huawei.ads.sdk.epa.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.huawei.ads.rpa.ui.view.OneButtonWidget;
import com.huawei.releaseadssdk.R;

/**
 * 按钮的样式
 */

public class OneBtnWidget extends OneButtonWidget {
    public OneBtnWidget(Context context) {
        super(context);
    }

    public OneBtnWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLoadingImg(ContextCompat.getDrawable(context, R.drawable.ads_rpa_loading_bar_ani));
        this.setLoadingBtnVisible(false);
    }

    @Override
    public int getOneBtnWidget() {
        return R.layout.ads_one_button_widget;
    }
}
