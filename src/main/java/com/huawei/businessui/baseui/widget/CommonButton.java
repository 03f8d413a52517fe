/*
 * A centred text button whose look comes from XML. cb_type picks a NORMAL or WARNING colour pair,
 * and custom_background picks the drawable, with baseui_normal_button_bg used when no drawable is
 * given. The text colour is a ColorStateList that switches to a disabled colour when the view is
 * not enabled. setType rebuilds that list after creation, and the height is always forced to a
 * fixed exact size.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.velleria.sdk.R;

import app.log.AppLogger;

public class CommonButton extends AppCompatTextView {
    public enum Type2 {
        NORMAL(0), WARNING(1);

        private int value;

        Type2(int value) {
            this.value = value;
        }
    }

    public CommonButton(Context context) {
        this(context, null);
    }

    public CommonButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.style.baseui_text_font_regular);
    }

    public CommonButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Type2 type = Type2.NORMAL;
        int background = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonButton);
            // 按钮类型
            int typeValue =
                typedArray.getInteger(R.styleable.CommonButton_cb_type, Type2.NORMAL.value);
            // values() is indexed by the integer read from cb_type, so 0 gives NORMAL and 1 gives
            // WARNING. When the attribute is absent, NORMAL's value is used.
            type = Type2.values()[typeValue];
            background = typedArray.getResourceId(R.styleable.CommonButton_custom_background, 0);
            typedArray.recycle();
        }
        // Zero means no custom_background was found, which also covers the case where attrs is
        // null.
        if (background == 0) {
            setBackground(getResources().getDrawable(R.drawable.baseui_normal_button_bg));
        } else {
            setBackground(getResources().getDrawable(background));
        }

        // The size is applied in raw pixels because getDimensionPixelSize has already converted
        // the dimen.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(com.velleria.sdk.R.dimen.baseui_fontsize_16));
        setTextColor(type);
        setGravity(Gravity.CENTER);
    }

    private void setTextColor(Type2 type) {
        int colorDefault;
        int colorDisable;
        // Any type other than NORMAL uses the warning colours.
        if (type == Type2.NORMAL) {
            colorDefault = getResources().getColor(R.color.baseui_btn_normal_color);
            colorDisable = getResources().getColor(R.color.baseui_btn_disable_color);
        } else {
            colorDefault = getResources().getColor(R.color.baseui_waring_color);
            colorDisable = getResources().getColor(R.color.baseui_waring_disable_color);
        }
        int[] colors = new int[] {colorDefault, colorDisable, colorDefault};
        // States are matched in order: enabled gets colorDefault, not enabled gets colorDisable,
        // and the empty set is the catch-all fallback.
        int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}, new int[0]};
        setTextColor(new ColorStateList(states, colors));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is replaced by an exact spec from AppLogger.dpToPx(50), while the width spec
        // passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec
                .makeMeasureSpec(AppLogger.dpToPx(50), MeasureSpec.EXACTLY));
    }

    /**
     * Only the text colour changes; the background chosen at creation stays.
     */
    public void setType(Type2 type) {
        setTextColor(type);
    }
}
