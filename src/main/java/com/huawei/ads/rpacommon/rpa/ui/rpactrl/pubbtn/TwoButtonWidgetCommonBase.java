/*
 * Provides a panel with a title, a description, a circular progress with status text or a time
 * readout, two StateBtnBase buttons and a loading area. initTwoBtnWidget inflates the layout
 * returned by getTwoBtnWidget, binds the view fields, then applies the TwoButtonWidget XML
 * attributes: first the panel background, then the title, description and button helpers. The
 * other methods mostly switch between paired areas (progress versus time, right button versus
 * loading view, custom loading image versus a supplied bar) or set the selected and enabled flags
 * of the buttons. setText(WidgetText) keeps the right button's text id so that
 * setLoadingBtnVisible can reuse it for the loading labels.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.releaseadssdk.R;

public class TwoButtonWidgetCommonBase extends RelativeLayout {
    public Button backButton;
    public TextView commonCarTwoBtnLoading;
    public TextView desc;
    public Button epaBackBtn;
    public Button epaJumpToRdaButton;
    public LinearLayout infoAndBtnLv;
    public LinearLayout infoLv;
    public Button jumpToRdaButton;
    public StateBtnBase leftButton;
    public LinearLayout leftRightLv;
    public View loadingBtn;
    private LinearLayout loadingHw;
    private ProgressBar loadingIcon;
    private RelativeLayout loadingParentLv;
    private LinearLayout loadingWidgets;
    public Button lockCarButton;
    public ImageView mBluetoothImg;
    public LinearLayout parkFinishLayout;
    public CirclePgBar progress;
    public StateBtnBase rightButton;
    public TextView specialCarTwoBtnLoading;
    public TextView statusText;
    /**
     * Holds the right button's string resource id from the last setText(WidgetText) call. It is 0
     * until then, and setLoadingBtnVisible treats 0 as nothing to copy.
     */
    private int tempBtnText;
    public ImageView timeIcon;
    public LinearLayout timeLayout;
    public TextView timeText;
    public ImageView tipImg;
    public LinearLayout tipTileLv;
    public TextView tipWarningTitleTv;
    public TextView title;

    /**
     * Neither constructor inflates anything, so every view field stays null until initTwoBtnWidget
     * runs.
     */
    public TwoButtonWidgetCommonBase(Context context) {
        super(context);
    }

    /**
     * A desc drawable attribute takes priority: it becomes the background and the text and colour
     * attributes are skipped. Otherwise the text is set only when it is non-empty, and the colour
     * is always set, defaulting to -7829368 (gray).
     */
    private void updateDesc(TypedArray typedArray) {
        int resourceId = typedArray.getResourceId(R.styleable.TwoButtonWidget_two_button_desc_text_drawable, -1);
        if (resourceId != -1) {
            this.desc.setBackgroundResource(resourceId);
            return;
        }
        String string = typedArray.getString(R.styleable.TwoButtonWidget_two_button_desc_text);
        if (!TextUtils.isEmpty(string)) {
            this.desc.setText(string);
        }
        this.desc.setTextColor(typedArray.getColor(R.styleable.TwoButtonWidget_two_button_desc_text_color, -7829368));
    }

    /**
     * The text colour is read only when text is given, defaulting to -1 (opaque white). The
     * background is applied independently, with -1 as the sentinel for no resource.
     */
    private void updateLeftButton(TypedArray typedArray) {
        String string = typedArray.getString(R.styleable.TwoButtonWidget_left_button_text);
        if (!TextUtils.isEmpty(string)) {
            this.leftButton.setText(string);
            this.leftButton.setTextColor(typedArray.getColor(R.styleable.TwoButtonWidget_left_button_text_color, -1));
        }
        int resourceId = typedArray.getResourceId(R.styleable.TwoButtonWidget_left_button_background, -1);
        if (resourceId != -1) {
            this.leftButton.setBackgroundResource(resourceId);
        }
    }

    /**
     * Follows the same rules as updateLeftButton, using the right_button attributes.
     */
    private void updateRightButton(TypedArray typedArray) {
        String string = typedArray.getString(R.styleable.TwoButtonWidget_right_button_text);
        if (!TextUtils.isEmpty(string)) {
            this.rightButton.setText(string);
            this.rightButton.setTextColor(typedArray.getColor(R.styleable.TwoButtonWidget_right_button_text_color, -1));
        }
        int resourceId = typedArray.getResourceId(R.styleable.TwoButtonWidget_right_button_background, -1);
        if (resourceId != -1) {
            this.rightButton.setBackgroundResource(resourceId);
        }
    }

    /**
     * Mirrors updateDesc, with -16777216 (opaque black) as the default title colour.
     */
    private void updateTitle(TypedArray typedArray) {
        int resourceId = typedArray.getResourceId(R.styleable.TwoButtonWidget_two_button_title_text_drawable, -1);
        if (resourceId != -1) {
            this.title.setBackgroundResource(resourceId);
            return;
        }
        String string = typedArray.getString(R.styleable.TwoButtonWidget_two_button_title_text);
        if (!TextUtils.isEmpty(string)) {
            this.title.setText(string);
        }
        this.title.setTextColor(typedArray.getColor(R.styleable.TwoButtonWidget_two_button_title_text_color, -16777216));
    }

    public boolean getButtonVisible() {
        // True only when both buttons are visible.
        return this.leftButton.getVisibility() == View.VISIBLE && this.rightButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Checks only the circular progress; the visibility of statusText is not consulted.
     */
    public boolean getProgressVisible() {
        return this.progress.getVisibility() == View.VISIBLE;
    }

    /**
     * Public and non-final, so a subclass can return a different layout. initTwoBtnWidget then
     * expects that layout to contain the same view ids.
     */
    public int getTwoBtnWidget() {
        return R.layout.two_button_widget_common;
    }

    /**
     * Must run before any other method. It inflates the layout, binds all views, then applies the
     * attributes. Each update helper reads from the same TypedArray, which is recycled only after
     * all of them have finished.
     */
    public void initTwoBtnWidget(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(getTwoBtnWidget(), this, true);
        this.title = (TextView) findViewById(R.id.two_button_widget_title);
        this.tipImg = (ImageView) findViewById(R.id.warning_tips_icon);
        this.tipWarningTitleTv = (TextView) findViewById(R.id.warning_ui_title_txt);
        this.tipTileLv = (LinearLayout) findViewById(R.id.warning_tips_layout);
        this.infoAndBtnLv = (LinearLayout) findViewById(R.id.two_button_widget_info_and_btn_lv);
        this.infoLv = (LinearLayout) findViewById(R.id.two_button_widget_info_lv);
        this.desc = (TextView) findViewById(R.id.two_button_widget_desc);
        this.progress = (CirclePgBar) findViewById(R.id.two_button_widget_progress);
        this.statusText = (TextView) findViewById(R.id.two_button_widget_status_text);
        this.leftButton = (StateBtnBase) findViewById(R.id.two_button_widget_left_btn);
        this.rightButton = (StateBtnBase) findViewById(R.id.two_button_widget_right_btn);
        this.leftRightLv = (LinearLayout) findViewById(R.id.two_button_widget_left_and_right_lv);
        this.timeText = (TextView) findViewById(R.id.two_button_widget_time_text);
        this.timeIcon = (ImageView) findViewById(R.id.two_button_widget_time_icon);
        this.timeLayout = (LinearLayout) findViewById(R.id.two_button_widget_time_layout);
        this.loadingBtn = findViewById(R.id.two_button_loadingbar);
        this.commonCarTwoBtnLoading = (TextView) findViewById(R.id.two_button_loading_destext);
        this.specialCarTwoBtnLoading = (TextView) findViewById(R.id.two_button_widget_loading_text);
        this.loadingHw = (LinearLayout) findViewById(R.id.two_button_loading_hw);
        this.loadingParentLv = (RelativeLayout) findViewById(R.id.two_button_loading_parent_lv);
        this.loadingWidgets = (LinearLayout) findViewById(R.id.two_button_loading_widgets);
        this.loadingIcon = (ProgressBar) findViewById(R.id.two_button_widget_loading_icon);
        this.parkFinishLayout = (LinearLayout) findViewById(R.id.rpa_park_finish_layout_container);
        this.mBluetoothImg = (ImageView) findViewById(R.id.two_button_widget_bluetooth_status_img);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.TwoButtonWidget);
        if (obtainStyledAttributes != null) {
            // Without the background attribute the widget is plain gray (-7829368).
            int background = obtainStyledAttributes.getResourceId(R.styleable.TwoButtonWidget_two_button_widget_background, -1);
            if (background != -1) {
                setBackgroundResource(background);
            } else {
                setBackgroundColor(-7829368);
            }
            updateTitle(obtainStyledAttributes);
            updateDesc(obtainStyledAttributes);
            updateLeftButton(obtainStyledAttributes);
            updateRightButton(obtainStyledAttributes);
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Failed state: neither button is selected and the right button is disabled. Deselecting makes
     * StateBtnBase restore each button's start drawable.
     */
    public void setBtnFailed() {
        this.leftButton.setSelected(false);
        this.rightButton.setEnabled(false);
        this.rightButton.setSelected(false);
    }

    /**
     * Finish state: the left button is selected and shows its selected drawable if one is set; the
     * right button is enabled and unselected.
     */
    public void setBtnFinish() {
        this.leftButton.setSelected(true);
        this.rightButton.setEnabled(true);
        this.rightButton.setSelected(false);
    }

    /**
     * Pause state: the right button is selected and enabled, and the left button is unselected.
     * The three setBtn methods differ only in these flags.
     */
    public void setBtnPause() {
        this.leftButton.setSelected(false);
        this.rightButton.setEnabled(true);
        this.rightButton.setSelected(true);
    }

    /**
     * One listener serves both buttons, so it has to tell them apart by the clicked view. A null
     * listener is ignored, and any listener already set is kept.
     */
    public void setButtonListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.leftButton.setOnClickListener(onClickListener);
            this.rightButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) for each button.
     */
    public void setButtonVisible(int leftVisibility, int rightVisibility) {
        this.leftButton.setVisibility(leftVisibility);
        this.rightButton.setVisibility(rightVisibility);
    }

    public void setDesc(String str) {
        this.desc.setText(str);
    }

    public void setDescText(String str) {
        this.desc.setText(str);
    }

    public void setLeftButtonText(String str) {
        this.leftButton.setText(str);
    }

    /**
     * The right button and loadingBtn swap places: true makes the button GONE (8) and loadingBtn
     * VISIBLE (0), and false does the reverse. When showing, both loading labels copy the text id
     * stored by setText(WidgetText). For example, after a WidgetText whose right text id is R,
     * both labels read R; if tempBtnText is 0, they keep their current text. Setting the right
     * text through setRightButtonText or the other setText overloads does not update tempBtnText.
     */
    public void setLoadingBtnVisible(Boolean bool) {
        TextView textView;
        StateBtnBase stateBtnBase = this.rightButton;
        if (stateBtnBase != null && this.loadingBtn != null) {
            stateBtnBase.setVisibility(bool.booleanValue() ? 8 : 0);
            this.loadingBtn.setVisibility(bool.booleanValue() ? 0 : 8);
        }
        if (bool.booleanValue() && (textView = this.commonCarTwoBtnLoading) != null && this.specialCarTwoBtnLoading != null) {
            int i = this.tempBtnText;
            if (i != 0) {
                textView.setText(i);
                this.specialCarTwoBtnLoading.setText(this.tempBtnText);
            }
        }
    }

    /**
     * Custom loading mode: shows loadingWidgets with the given indeterminate drawable and hides
     * loadingHw. userHwLoadingBar does the opposite.
     */
    public void setLoadingImg(Drawable drawable) {
        this.loadingWidgets.setVisibility(View.VISIBLE);
        this.loadingHw.setVisibility(View.GONE);
        this.loadingIcon.setIndeterminateDrawable(drawable);
    }

    public void setProgressValue(int i) {
        this.progress.setProgress(i);
    }

    /**
     * Progress mode: shows the progress and status text and hides the time layout.
     * setTimeTextVisible is its inverse.
     */
    public void setProgressVisible() {
        this.progress.setVisibility(View.VISIBLE);
        this.statusText.setVisibility(View.VISIBLE);
        this.timeLayout.setVisibility(View.GONE);
    }

    public void setRightButtonText(String str) {
        this.rightButton.setText(str);
    }

    public void setStatusText(int i) {
        this.statusText.setText(i);
    }

    /**
     * Skipped when the input is null or while this view is GONE; an INVISIBLE view is still
     * updated. The right text id is also kept in tempBtnText for setLoadingBtnVisible.
     */
    public void setText(WidgetText widgetText) {
        if (widgetText != null && getVisibility() != View.GONE) {
            this.title.setText(widgetText.getTitleText());
            this.desc.setText(widgetText.getDescText());
            this.leftButton.setText(widgetText.getLeftBtnText());
            int rightBtnText = widgetText.getRightBtnText();
            this.tempBtnText = rightBtnText;
            this.rightButton.setText(rightBtnText);
        }
    }

    /**
     * Switches to time mode first, so calling this hides the progress and status text.
     */
    public void setTimeText(String str) {
        setTimeTextVisible();
        this.timeText.setText(str);
    }

    public void setTimeTextVisible() {
        this.timeLayout.setVisibility(View.VISIBLE);
        this.progress.setVisibility(View.GONE);
        this.statusText.setVisibility(View.GONE);
    }

    public void setTipTileVisible(int i) {
        this.tipTileLv.setVisibility(i);
    }

    /**
     * Adds the given bar to loadingParentLv on every call, so repeated calls stack bars. The bar
     * must not already have a parent, because ViewGroup.addView rejects a child that has one.
     */
    public void userHwLoadingBar(ProgressBar progressBar) {
        this.loadingHw.setVisibility(View.VISIBLE);
        this.loadingWidgets.setVisibility(View.GONE);
        this.loadingParentLv.addView(progressBar);
    }

    public TwoButtonWidgetCommonBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Unlike setText(WidgetText), the String and int overloads ignore visibility and leave
     * tempBtnText unchanged.
     */
    public void setText(String titleText, String descText, String leftText, String rightText) {
        this.title.setText(titleText);
        this.desc.setText(descText);
        this.leftButton.setText(leftText);
        this.rightButton.setText(rightText);
    }

    public void setText(int titleRes, int descRes, int leftRes, int rightRes) {
        this.title.setText(titleRes);
        this.desc.setText(descRes);
        this.leftButton.setText(leftRes);
        this.rightButton.setText(rightRes);
    }
}
