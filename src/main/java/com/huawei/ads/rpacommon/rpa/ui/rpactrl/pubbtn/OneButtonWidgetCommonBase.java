package com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetText;
import com.huawei.ads.rpacommon.ui.common.OnNoDoubleClickListener;
import com.huawei.releaseadssdk.R;

/**
 * execute button components
 *
 */
public class OneButtonWidgetCommonBase extends RelativeLayout {

    private int tempBtnTitle;
    public TextView title;

    public LinearLayout tipTileLv;

    public ImageView tipImg;

    public TextView tipWarningTitleTv;

    public TextView desc;

    public LinearLayout infoLv;

    public LinearLayout infoAndBtnLv;

    public StateBtnBase stateButtonLv;

    public CirclePgBar progress;

    public TextView statusText;

    public TextView timeText;

    public LinearLayout timeLayout;

    public View stateBtnAbove;

    public ImageView mBluetoothImg;

    public View loadingBtn;

    public TextView commonCarLoading;

    public TextView specialCarLoading;

    public LinearLayout loadingBtnHwLv;
    private RelativeLayout loadingParent;
    private ProgressBar loadingImg;
    public LinearLayout loadingBtnWdgLv;


    /**
     * This constructor inflates no layout, so every view field stays null and most methods would
     * throw.
     */
    public OneButtonWidgetCommonBase(Context context) {
        super(context);
    }

    public OneButtonWidgetCommonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // getOneBtnWidget is called from the constructor, so a subclass override runs before the
        // subclass fields are set.
        layoutInflater.inflate(getOneBtnWidget(), this, true);
        title = findViewById(R.id.one_button_widget_title);
        tipTileLv = findViewById(R.id.warning_tips_layout);
        tipImg = findViewById(R.id.warning_tips_icon);
        tipWarningTitleTv = findViewById(R.id.warning_ui_title_txt);
        desc = findViewById(R.id.one_button_widget_desc);
        infoLv = findViewById(R.id.one_button_widget_info_lv);
        infoAndBtnLv = findViewById(R.id.one_button_widget_info_and_btn_lv);
        stateButtonLv = findViewById(R.id.one_button_widget_btn);
        progress = findViewById(R.id.one_button_widget_progress);
        statusText = findViewById(R.id.one_button_widget_status_text);
        timeText = findViewById(R.id.one_button_widget_time_text);
        timeLayout = findViewById(R.id.one_button_widget_time_layout);
        stateBtnAbove = findViewById(R.id.one_button_widget_btn_above_view);
        mBluetoothImg = findViewById(R.id.one_button_widget_bluetooth_status_img);
        // The cast means the layout must use a RelativeLayout for this id.
        loadingBtn = (RelativeLayout) findViewById(R.id.one_button_loadingbar);
        commonCarLoading = findViewById(R.id.one_button_widget_destext);
        specialCarLoading = findViewById(R.id.one_button_widget_loading_text);
        loadingBtnHwLv = findViewById(R.id.one_button_loadingbar_hw);
        loadingParent = findViewById(R.id.one_button_loading_parent_lv);
        loadingImg = findViewById(R.id.one_button_widget_btn_loading_icon);
        loadingBtnWdgLv = findViewById(R.id.one_button_loadingbar_widgets);
    }

    /**
     * Gets the visibility of the execute button
     *
     * 
     *
     * @return true if the button is displayed, false otherwise
     */
    public boolean getButtonVisible() {
        return stateButtonLv.getVisibility() == View.VISIBLE;
    }

    public int getOneBtnWidget() {
        return R.layout.one_button_widget_common;
    }

    /**
     * Gets the visibility of the progress bar
     *
     * 
     *
     * @return true if displayed, false otherwise
     */
    public boolean getProgressVisible() {
        return progress.getVisibility() == View.VISIBLE;
    }

    /**
     * Obtains the operation button of the view
     *
     * 
     *
     * @return Operation button
     */
    public StateBtnBase getStateButtonLv() {
        return stateButtonLv;
    }

    /**
     * Initializes the text attributes of several controls
     *
     * 
     *
     * @param context
     * @param attrs
     */
    public void initOneBtnWidget(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OneButtonWidget);
        if (a != null) {
            // Without the background attribute the widget is plain gray.
            int background = a.getResourceId(R.styleable.OneButtonWidget_widget_background, -1);
            if (background != -1) {
                setBackgroundResource(background);
            } else {
                setBackgroundColor(Color.GRAY);
            }
            updateTitle(a);
            updateDesc(a);
            updateButton(a);
            a.recycle();
        }
    }

    /**
     * Sets the button to be enabled
     *
     * 
     *
     * @param enable Enable
     */
    public void setButtonEnable(boolean enable) {
        stateButtonLv.setEnabled(enable);
    }

    /**
     * Sets the listener for the click operation
     *
     * 
     *
     * @param onClickListener Callback
     */
    public void setButtonListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            stateButtonLv.setOnClickListener(onClickListener);
        }
    }

    /**
     * Enables the button and sets its selected state
     *
     * 
     *
     * @param select Selected state
     */
    public void setButtonSelected(boolean select) {
        stateButtonLv.setEnabled(true);
        stateButtonLv.setSelected(select);
    }

    /**
     * Sets whether the button is visible
     *
     * 
     *
     * @param visible Visibility: true
     */
    public void setButtonVisible(Boolean visible) {
        stateButtonLv.setVisibility(visible ?
            View.VISIBLE :View.GONE);
    }

    /**
     * Indicates a button listener that can block another click event
     *
     * 
     *
     * @param listener
     */
    public void setButtonListener(OnNoDoubleClickListener listener) {
        if (listener != null) {
            stateButtonLv.setOnClickListener(listener);
        }
    }

    public void setDescText(String desc) {
        this.desc.setText(desc);
    }

    /**
     * Shows the loading view in place of the execute button, or the other way round
     *
     * @param visible Loading Visibility
     */
    public void setLoadingBtnVisible(Boolean visible) {
        // Loading view and execute button are shown exclusively; the swap is skipped if either is
        // missing.
        if (stateButtonLv != null && loadingBtn != null) {
            stateButtonLv.setVisibility(visible ?
                View.GONE :View.VISIBLE);
            loadingBtn.setVisibility(visible ?
                View.VISIBLE :View.GONE);
        }
        if (!visible) {
            return;
        }
        // Reuses the last button text id from setText(WidgetText); 0 means none was recorded.
        if (commonCarLoading == null || specialCarLoading == null || tempBtnTitle == 0) {
            return;
        }
        commonCarLoading.setText(tempBtnTitle);
        specialCarLoading.setText(tempBtnTitle);
    }

    public void setLoadingImg(Drawable drawable) {
        loadingBtnHwLv.setVisibility(View.GONE);
        loadingBtnWdgLv.setVisibility(View.VISIBLE);
        loadingImg.setIndeterminateDrawable(drawable);
    }

    public void setNoStatus() {
        progress.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        timeLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the progress of the progress bar
     *
     * 
     *
     * @param progress progress
     */
    public void setProgressValue(int progress) {
        this.progress.setProgress(progress);
        AdsLogUtil.d("OneButtonWidget", "setProgressValue: " + progress);
    }

    public void setProgressVisible() {
        progress.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        timeLayout.setVisibility(View.GONE);
    }

    public void setStatusText(int statusText) {
        this.statusText.setText(statusText);
    }

    /**
     * Sets the texts of several controls from string ids
     *
     * @param text string ids.
     */
    public void setText(WidgetText text) {
        // A gone widget keeps its old texts and tempBtnTitle.
        if (text == null || getVisibility() == View.GONE) {
            return;
        }
        title.setText(text.getTitleText());
        desc.setText(text.getDescText());
        int leftBtnText = text.getLeftBtnText();
        // A left button id of 0 leaves the button and its visibility unchanged.
        if (leftBtnText == 0) {
            return;
        }
        if (stateButtonLv != null) {
            // Stored only for a shown button, so a later loading view keeps the last shown text.
            if (leftBtnText != Integer.MIN_VALUE) {
                tempBtnTitle = leftBtnText;
                stateButtonLv.setText(leftBtnText);
                setButtonVisible(true);
            } else {
                setButtonVisible(false);
            }
        }
    }

    /**
     * Sets text for several controls.
     *
     * 
     *
     * @param title    Title text
     * @param desc     Description text
     * @param btnTitle The text displayed on the button
     */
    public void setText(String title, String desc, String btnTitle) {
        this.title.setText(title);
        this.desc.setText(desc);
        // An empty or null button title hides the button.
        if (!TextUtils.isEmpty(btnTitle)) {
            stateButtonLv.setText(btnTitle);
            setButtonVisible(true);
        } else {
            setButtonVisible(false);
        }
    }

    /**
     * Sets the string corresponding to the string ID for several controls
     *
     * @param titleId   The string id of the title
     * @param descId    The string id of the description
     * @param btnTextId The string id of the button text
     */
    public void setText(int titleId, int descId, int btnTextId) {
        title.setText(titleId);
        desc.setText(descId);
        // Integer.MIN_VALUE hides the button; any other id, including 0, is passed to setText.
        if (btnTextId != Integer.MIN_VALUE) {
            stateButtonLv.setText(btnTextId);
            setButtonVisible(true);
        } else {
            setButtonVisible(false);
        }
    }

    public void setTimeText(String timeText) {
        // Switches to the time view, which hides progress and status text.
        setTimeTextVisible();
        this.timeText.setText(timeText);
    }

    public void setTimeTextVisible() {
        timeLayout.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
    }

    public void setTipTileVisible(int visible) {
        tipTileLv.setVisibility(visible);
    }


    public void updateButton(TypedArray a) {
        setButtonVisible(a.getBoolean(R.styleable.OneButtonWidget_button_visible, true));
        String buttonText = a.getString(R.styleable.OneButtonWidget_button_text);
        if (!TextUtils.isEmpty(buttonText)) {
            stateButtonLv.setText(buttonText);
            int textColor =
                a.getColor(R.styleable.OneButtonWidget_button_text_color, Color.WHITE);
            stateButtonLv.setTextColor(textColor);
        }
        int background = a.getResourceId(
            R.styleable.OneButtonWidget_button_background, -1);
        if (background != -1) {
            stateButtonLv.setBackgroundResource(background);
        }
    }

    public void updateDesc(TypedArray a) {
        int tempDescDrawable = a.getResourceId(R.styleable.OneButtonWidget_desc_text_drawable, -1);
        // A drawable replaces text styling: desc text and color are then not applied.
        if (tempDescDrawable != -1) {
            desc.setBackgroundResource(tempDescDrawable);
        } else {
            String descText = a.getString(R.styleable.OneButtonWidget_desc_text);
            if (!TextUtils.isEmpty(descText)) {
                desc.setText(descText);
            }
            int descTextColor = a.getColor(R.styleable.OneButtonWidget_desc_text_color, Color.GRAY);
            desc.setTextColor(descTextColor);
        }
    }

    public void updateTitle(TypedArray a) {
        int tempTitle = a.getResourceId(R.styleable.OneButtonWidget_title_text_drawable, -1);
        if (tempTitle != -1) {
            title.setBackgroundResource(tempTitle);
        } else {
            String titleText = a.getString(R.styleable.OneButtonWidget_title_text);
            if (!TextUtils.isEmpty(titleText)) {
                title.setText(titleText);
            }
            int titleTextColor =
                a.getColor(R.styleable.OneButtonWidget_title_text_color, Color.BLACK);
            title.setTextColor(titleTextColor);
        }
    }

    public void userHwLoadingBar(ProgressBar progressBar) {
        loadingBtnHwLv.setVisibility(View.VISIBLE);
        loadingBtnWdgLv.setVisibility(View.GONE);
        // Adds the given bar every call; calling twice either stacks bars or throws if the bar
        // already has a parent.
        loadingParent.addView(progressBar);
    }
}
