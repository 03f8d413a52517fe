/*
 * A clickable row that inflates a layout holding a text label and a CheckBox, and keeps its own
 * checked flag in step with that box. Attributes supply the label, its colour and an optional
 * checkbox drawable; without that drawable a default selector is used. A tap ends in performClick,
 * which toggles the flag and pushes it into the CheckBox. Changes made on the CheckBox itself flow
 * back through its listener into the same flag. The flag starts true, so a new row shows as
 * checked.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.velleria.sdk.R;

/**
 * 可勾选的日期选择控件
 */
public class CheckButtonItemLayout extends RelativeLayout implements Checkable {
    /**
     * Static entry point that forwards a checkbox change to the given row's private updateChecked.
     * Outside code can update the flag exactly as the CheckBox listener does.
     */
    public static void bindButtonChecked(CheckButtonItemLayout button, CompoundButton buttonView,
            boolean isChecked) {
        button.updateChecked(buttonView, isChecked);
    }

    /**
     * 加载的布局View
     */
    private View inflatedView;

    /**
     * 左侧文字
     */
    private String leftText;

    /**
     * 日期文字
     */
    private TextView dayText;

    /**
     * 勾选框
     */
    private CheckBox hookCheckBox;

    /**
     * 是否选中
     */
    private boolean checked = true;

    public CheckButtonItemLayout(Context context) {
        this(context, null);
    }

    public CheckButtonItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckButtonItemLayout(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors reach this one through this(...), so initAttributes runs once
        // on every creation path.
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Needs API 21 because it calls the four-argument RelativeLayout constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CheckButtonItemLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 加载属性
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     * @param defStyleRes defStyleRes
     */
    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr, int defStyleRes) {
        // All values are read from the TypedArray before it is recycled just below, because a
        // recycled array must not be read again.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseuiCheckButtonItemLayout,
                defStyleAttr, defStyleRes);
        leftText = typedArray.getString(R.styleable.BaseuiCheckButtonItemLayout_baseui_left_text);
        // Falls back to baseui_main_text_color when check_text_color is not set.
        int textColor = typedArray.getColor(R.styleable.BaseuiCheckButtonItemLayout_check_text_color,
                getResources().getColor(R.color.baseui_main_text_color));
        Drawable checkboxDrawable = typedArray.getDrawable(R.styleable.BaseuiCheckButtonItemLayout_check_button_drawable);
        typedArray.recycle();
        // 加载 layout
        inflatedView = LayoutInflater.from(context).inflate(R.layout.baseui_check_button_item_layout, this, true);
        dayText = inflatedView.findViewById(R.id.check_day_tv);
        hookCheckBox = inflatedView.findViewById(R.id.check_hook_iv);
        if (checkboxDrawable != null) {
            hookCheckBox.setButtonDrawable(checkboxDrawable);
        } else {
            hookCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.baseui_selector_checkbox));
        }
        dayText.setText(leftText);
        dayText.setTextColor(textColor);
        // The CheckBox gets its initial state before the listener is attached, so this first
        // setChecked does not go through updateChecked.
        hookCheckBox.setChecked(checked);
        // 监听器
        hookCheckBox.setOnCheckedChangeListener(this::updateChecked);
        // Making the row clickable lets a tap end in performClick, which drives the toggle.
        setClickable(true);
    }

    private void updateChecked(CompoundButton buttonView, boolean isChecked) {
        // Writes only the flag and never calls back into the CheckBox, so running it from the
        // CheckBox listener cannot loop.
        checked = isChecked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * The item is clickable, so super calls performClick at the end of a tap, which toggles once.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // The toggle happens before super.performClick, so a click listener on the row already
        // sees the new checked state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged value returns early, leaving the CheckBox untouched.
        if (this.checked == checked) {
            return;
        }
        // The flag is set before the CheckBox. When the CheckBox listener then fires,
        // updateChecked writes the same value back.
        this.checked = checked;
        hookCheckBox.setChecked(checked);
    }

    @Override
    public void toggle() {
        // Goes through setChecked so the CheckBox follows the flag. For example, with checked
        // true, a tap sets it false and unticks the box.
        setChecked(!checked);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {}

    public interface OnCheckChangeListener {
    }
}
