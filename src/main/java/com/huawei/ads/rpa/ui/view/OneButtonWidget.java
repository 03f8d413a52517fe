/*
 * Customizes the shared one-button control for this variant. The attribute-set constructor runs
 * the base initializer, installs a full-size white-filled LoadingBar through userHwLoadingBar,
 * sets the state button's selector background and shows the Bluetooth-connected icon. The
 * single-argument constructor does none of this, so a widget built that way keeps only what the
 * base class sets up.
 */
package com.huawei.ads.rpa.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.ads.common.ui.view.LoadingBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.OneButtonWidgetCommonBase;
import com.huawei.releaseadssdk.R;

/**
 * OneButtonWidget
 */
public class OneButtonWidget extends OneButtonWidgetCommonBase {

    public OneButtonWidget(Context context) {
        super(context);
    }

    /**
     * setmBluetoothImg
     *
     * @param id
     */
    public void setmBluetoothImg(final int id) {
        // Changes the icon view's background only; the image set by the constructor through
        // setImageDrawable is left in place.
        mBluetoothImg.setBackgroundResource(id);
    }

    public OneButtonWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initOneBtnWidget(context, attributeSet);

        LoadingBar hwLoadingBar = new LoadingBar(context);
        // MATCH_PARENT in both directions makes the loading bar fill whatever container
        // userHwLoadingBar places it in.
        hwLoadingBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hwLoadingBar.setFillColor(getResources().getColor(R.color.baic_white));
        userHwLoadingBar(hwLoadingBar);

        stateButtonLv.setBackgroundResource(R.drawable.selector_btn_baic_x1);
        mBluetoothImg.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_connected));
        mBluetoothImg.setVisibility(View.VISIBLE);
    }
}
