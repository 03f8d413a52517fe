/*
 * Adapts the shared two-button control. The attribute-set constructor styles the left and right
 * buttons, then replaces the contents of parkFinishLayout with an inflated park-finish layout and
 * rebinds the back, lock-car and jump-to-RDA button fields to views from it, plus two epa variants
 * held here. setRpaParkFinishVisible chooses which of the two button sets is shown.
 * setButtonListener, setText and setRightButtonText route clicks and text to the rebound buttons
 * rather than to any buttons the base created.
 */
package com.huawei.ads.rpa.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.huawei.ads.common.ui.view.LoadingBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.TwoButtonWidgetCommonBase;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.releaseadssdk.R;

/**
 * TwoButtonWidget
 */
public class TwoButtonWidget extends TwoButtonWidgetCommonBase {

    /**
     * Inner container from the inflated layout; only this view takes the visibility argument of
     * setRpaParkFinishVisible.
     */
    private LinearLayout parkRpaFinishLayout;
    /**
     * epa variants of the back and jump-to-RDA buttons, shown in place of the standard set when
     * isEpaLabelEnabled is true.
     */
    private Button epaBack;
    private Button epaJumpToRdaButton;

    public TwoButtonWidget(Context context) {
        super(context);
    }

    /**
     * setBtnFinish
     */
    @Override
    public void setBtnFinish() {
        super.setBtnFinish();
        // After the base finish handling, the left/right button row is also removed from layout.
        leftRightLv.setVisibility(View.GONE);
    }

    /**
     * setButtonListener
     *
     * @param listener
     */
    @Override
    public void setButtonListener(View.OnClickListener listener) {
        super.setButtonListener(listener);
        // With a null listener only the base call runs, and the five buttons here keep whatever
        // listener they already had. One listener serves all five, so it has to tell them apart by
        // the clicked view.
        if (listener != null) {
            lockCarButton.setOnClickListener(listener);
            jumpToRdaButton.setOnClickListener(listener);
            backButton.setOnClickListener(listener);
            epaBack.setOnClickListener(listener);
            epaJumpToRdaButton.setOnClickListener(listener);
        }

    }

    /**
     * setParkFinishVisible
     *
     * @param visibility
     */
    public void setParkFinishVisible(int visibility) {
        parkFinishLayout.setVisibility(visibility);
    }

    /**
     * setRightButtonText
     *
     * @param text
     */
    @Override
    public void setRightButtonText(String text) {
        super.setRightButtonText(text);
        lockCarButton.setText(text);
    }


    /**
     * setRpaParkFinishVisible
     *
     * @param isEpaLabelEnabled
     * @param visibility
     */
    public void setRpaParkFinishVisible(boolean isEpaLabelEnabled, int visibility) {
        // The outer parkFinishLayout is always made visible, while the caller's visibility goes to
        // the inner parkRpaFinishLayout. Passing GONE therefore hides the buttons but keeps the
        // outer container shown.
        setParkFinishVisible(View.VISIBLE);
        // Exactly one set is visible: true shows the two epa buttons, and false shows back,
        // lock-car and jump-to-RDA.
        if (isEpaLabelEnabled) {
            lockCarButton.setVisibility(View.GONE);
            jumpToRdaButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            epaBack.setVisibility(View.VISIBLE);
            epaJumpToRdaButton.setVisibility(View.VISIBLE);
        } else {
            lockCarButton.setVisibility(View.VISIBLE);
            jumpToRdaButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            epaBack.setVisibility(View.GONE);
            epaJumpToRdaButton.setVisibility(View.GONE);
        }
        parkRpaFinishLayout.setVisibility(visibility);
    }

    @Override
    public void setText(WidgetText text) {
        // Null text, or a widget whose visibility is GONE, leaves every text unchanged, the base
        // class's included.
        if (text == null) {
            return;
        }

        if (getVisibility() == View.GONE) {
            return;
        }

        super.setText(text);
        // backButton gets the left-button text and lockCarButton the right-button text, which
        // setRightButtonText also writes, so the last call decides its text.
        backButton.setText(text.getLeftBtnText());
        lockCarButton.setText(text.getRightBtnText());
    }

    public TwoButtonWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The steps below use base fields such as mBluetoothImg, leftButton and parkFinishLayout,
        // so they come after the base initializer.
        initTwoBtnWidget(context, attributeSet);


        LoadingBar hwLoadingBar = new LoadingBar(context);
        hwLoadingBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hwLoadingBar.setFillColor(getResources().getColor(R.color.baic_white));
        userHwLoadingBar(hwLoadingBar);

        mBluetoothImg.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_connected));
        mBluetoothImg.setVisibility(View.VISIBLE);

        leftButton.setBackgroundResource(R.drawable.btn_left_x1);
        rightButton.setBackgroundResource(R.drawable.selector_btn_baic_x1);

        // Emptying the container before addView leaves the inflated view as its only child.
        parkFinishLayout.removeAllViews();
        // With a null root, the layout_ attributes of the XML root are ignored, and addView below
        // gives the view the container's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.rpa_park_finish_x1, null);
        parkRpaFinishLayout = view.findViewById(R.id.widget_park_finish_layout);

        // These assignments overwrite base-class fields, so later calls on backButton,
        // lockCarButton and jumpToRdaButton act on the inflated buttons.
        backButton = view.findViewById(R.id.back_btn_x1);
        epaBack = view.findViewById(R.id.back_btn_epa_x1);

        lockCarButton = view.findViewById(R.id.lock_car_btn_x1);
        jumpToRdaButton = view.findViewById(R.id.jump_to_rda_btn_x1);
        epaJumpToRdaButton = view.findViewById(R.id.jump_to_rda_btn_epa_x1);
        parkFinishLayout.addView(view);

        // The cast throws ClassCastException unless the container's current layout params support
        // margins. Setting a 24dp top margin and zero padding replaces any margins and padding set
        // earlier.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) parkFinishLayout.getLayoutParams();
        marginParams.setMargins(0, DisplayUtil.dp2px(context, 24f), 0, 0);
        parkFinishLayout.setLayoutParams(marginParams);
        parkFinishLayout.setPaddingRelative(0, 0, 0, 0);
    }
}
