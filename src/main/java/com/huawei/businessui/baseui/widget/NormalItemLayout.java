/*
 * A list row that inflates one layout holding a title, title hint, subtitle, second title,
 * right-hand explanation, left and right icons, a Switch and two bottom dividers, then shows or
 * hides them by mode. The layoutMode attribute picks one of four setups, and each setup reads its
 * own attributes from the same TypedArray. After construction, the public setters change text,
 * dividers, switch state and the enabled look directly on the held views. Each view is looked up
 * once in initViews and kept in a field for every later call. Switch changes go to
 * handleSwitchChange, both from the Switch listener and from the static bindSwitchChange.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.velleria.sdk.R;

public class NormalItemLayout extends RelativeLayout {
    public static void bindSwitchChange(NormalItemLayout layout, CompoundButton switchButton,
            boolean checked) {
        // Lets outside code route a switch change into the same private handler that the Switch
        // listener uses.
        layout.handleSwitchChange(switchButton, checked);
    }

    public interface OnSwitchChangeListener {}

    /**
     * 参数对应的View Visibility
     */
    private static final int[] VISIBILITY_VALUES = new int[] {
            View.VISIBLE,
            View.INVISIBLE,
            View.GONE
    };

    /**
     * 底部分割线
     */
    private View bottomDivider;

    /**
     * 加粗底部分割线
     */
    private View boldBottomDivider;

    /**
     * 左侧图标
     */
    private ImageView leftIconView;

    /**
     * 右侧图标
     */
    private TextView rightIconView;

    /**
     * 主标题
     */
    private TextView titleView;

    /**
     * 主标题旁边的提示
     */
    private TextView titleHintView;

    /**
     * 描述部分
     */
    private TextView explainView;

    /**
     * 第二个标题
     */
    private TextView secondTitleView;

    /**
     * 子标题
     */
    private TextView subtitleView;

    /**
     * SwitchButton
     */
    private Switch switchView;

    /**
     * 布局类型
     */
    private int layoutMode;

    /**
     * Without attrs the layout is inflated with its XML defaults and no mode is applied.
     */
    public NormalItemLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public NormalItemLayout(Context context, AttributeSet attrs) {
        // XML inflation comes through this constructor, and attrs carries the NormalItemLayout
        // attributes read in initAttributes.
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Views are inflated before the attrs check, so even without attrs every field is set and
        // the public setters work.
        initViews(context);
        // The reading of attributes is skipped when there is no AttributeSet.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalItemLayout);
        // layoutMode defaults to 0, the default mode. It is stored before applyMode switches on
        // it.
        layoutMode = a.getInt(R.styleable.NormalItemLayout_layoutMode, 0);
        applyMode(a);
        // Recycled only after applyMode, because every mode method reads from this same
        // TypedArray.
        a.recycle();
    }

    /**
     * 初始化View
     *
     * @param context context
     */
    private void initViews(Context context) {
        // Passing this row as the parent with attach set to true puts the inflated children
        // directly inside this RelativeLayout, so findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.baseui_normal_item, this, true);

        bottomDivider = findViewById(R.id.divider_bottom);
        boldBottomDivider = findViewById(R.id.bold_divider_bottom);
        titleView = findViewById(R.id.item_title);
        subtitleView = findViewById(R.id.item_sub_title);
        secondTitleView = findViewById(R.id.item_title_second);
        explainView = findViewById(R.id.item_right_explain);
        leftIconView = findViewById(R.id.item_left_icon);
        rightIconView = findViewById(R.id.item_right_icon);
        switchView = findViewById(R.id.item_right_switch);
        titleHintView = findViewById(R.id.item_title_hint);
        // The listener is attached here, so every change of the Switch's checked state, including
        // one made through setChecked, reaches handleSwitchChange.
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> handleSwitchChange(buttonView, isChecked));
    }

    /**
     * 应用模式对View进行设置
     *
     * @param a typedArray
     */
    private void applyMode(TypedArray a) {
        // Any value outside 0 to 3 leaves every view as the inflated layout defines it.
        switch (layoutMode) {
            case 0:
                applyDefaultMode(a);
                break;
            case 1:
                applyArrowMode(a);
                break;
            case 2:
                applySwitchMode(a);
                break;
            case 3:
                applySubtitleMode(a);
            default:
                break;
        }
    }

    /**
     * 默认模式，隐藏左侧图标、二级标题和开关，可设置右侧说明、右侧图标、子标题和标题提示
     *
     * @param a typedArray
     */
    private void applyDefaultMode(TypedArray a) {
        leftIconView.setVisibility(View.GONE);
        secondTitleView.setVisibility(View.GONE);
        switchView.setVisibility(View.GONE);
        String titleContent =
                a.getString(R.styleable.NormalItemLayout_titleContent);
        titleView.setText(titleContent);
        String explainContent = a.getString(R.styleable.NormalItemLayout_explainContent);
        explainView.setText(explainContent);
        int rightIconVisibility =
                a.getInt(R.styleable.NormalItemLayout_rightIconVisibility, 0);
        // rightIconVisibility is an index into VISIBILITY_VALUES: 0 is VISIBLE, 1 is INVISIBLE and
        // 2 is GONE. For example, 2 hides the icon and frees its space.
        rightIconView.setVisibility(VISIBILITY_VALUES[rightIconVisibility]);
        String explainHint = a.getString(R.styleable.NormalItemLayout_explainHint);
        explainView.setHint(explainHint);

        // Both the explanation colour and its size fall back to resources. getDimension returns
        // pixels, which is why the size is applied with COMPLEX_UNIT_PX.
        int explainColor = a.getColor(R.styleable.NormalItemLayout_explainContentColor,
                getResources().getColor(R.color.baseui_sub_text_color));
        explainView.setTextColor(explainColor);
        float explainTextSize = a.getDimension(R.styleable.NormalItemLayout_explainContentTextSize,
                getResources().getDimension(R.dimen.baseui_fontsize_13));
        explainView.setTextSize(TypedValue.COMPLEX_UNIT_PX, explainTextSize);
        // 分割线类型
        int dividerTypeValue = a.getInt(R.styleable.NormalItemLayout_dividerType, 0);
        setBottomDividerType(dividerTypeValue);
        // 子标题与标题提示
        String subtitleContent = a.getString(R.styleable.NormalItemLayout_subtitleContent);
        String titleHintContent = a.getString(R.styleable.NormalItemLayout_titleHintContent);
        // The hint and the subtitle are shown only when their attribute is present; otherwise they
        // keep the visibility the layout gives them.
        if (titleHintContent != null) {
            titleHintView.setText(titleHintContent);
            titleHintView.setVisibility(View.VISIBLE);
        }
        if (subtitleContent != null) {
            subtitleView.setText(subtitleContent);
            subtitleView.setVisibility(View.VISIBLE);
            // The subtitle colour depends on the explanation set above, so the explanation text
            // and hint must be applied first. With neither text nor hint, the subtitle uses the
            // sub-text colour; otherwise it uses the dimmer disable colour.
            if (TextUtils.isEmpty(explainView.getText()) && TextUtils.isEmpty(explainView.getHint())) {
                subtitleView.setTextColor(getResources().getColor(R.color.baseui_sub_text_color));
            } else {
                subtitleView.setTextColor(getResources().getColor(R.color.baseui_disable_color));
            }
        }
    }

    /**
     * 左侧图标模式，隐藏主标题和开关，显示二级标题、右侧说明和左侧图标
     *
     * @param a typedArray
     */
    private void applyArrowMode(TypedArray a) {
        switchView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        // In this mode titleContent fills the second title, because the main title is hidden.
        String titleSecondContent = a.getString(R.styleable.NormalItemLayout_titleContent);
        secondTitleView.setText(titleSecondContent);
        String explainContent = a.getString(R.styleable.NormalItemLayout_explainContent);
        explainView.setText(explainContent);
        // Without leftIcon, the arrow drawable is used. The icon is applied as the view's
        // background, not as its image source.
        int leftIcon = a.getResourceId(R.styleable.NormalItemLayout_leftIcon, R.drawable.baseui_item_right_arrow_icon);
        leftIconView.setBackground(getResources().getDrawable(leftIcon));
        int dividerTypeValue = a.getInt(R.styleable.NormalItemLayout_dividerType, 0);
        setBottomDividerType(dividerTypeValue);
    }

    /**
     * 带开关模式，右侧显示开关，隐藏左侧图标、二级标题和右侧图标
     *
     * @param a typedArray
     */
    private void applySwitchMode(TypedArray a) {
        // Apart from the title, switch and divider, this mode leaves the subtitle, title hint and
        // explanation as the layout defines them.
        leftIconView.setVisibility(View.GONE);
        secondTitleView.setVisibility(View.GONE);
        rightIconView.setVisibility(View.GONE);
        switchView.setVisibility(View.VISIBLE);
        String titleContent = a.getString(R.styleable.NormalItemLayout_titleContent);
        titleView.setText(titleContent);
        int dividerTypeValue = a.getInt(R.styleable.NormalItemLayout_dividerType, 0);
        setBottomDividerType(dividerTypeValue);
    }

    /**
     * 带开关和子标题的模式
     *
     * @param a typedArray
     */
    private void applySubtitleMode(TypedArray a) {
        // Unlike switch mode, this mode does not hide the left icon, so it keeps the layout's
        // visibility.
        secondTitleView.setVisibility(View.GONE);
        switchView.setVisibility(View.VISIBLE);
        rightIconView.setVisibility(View.GONE);
        String titleContent = a.getString(R.styleable.NormalItemLayout_titleContent);
        titleView.setText(titleContent);
        String subtitleContent = a.getString(R.styleable.NormalItemLayout_subtitleContent);
        subtitleView.setText(subtitleContent);
        // The subtitle is made visible even when subtitleContent is absent; it then shows empty
        // text.
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setTextColor(getResources().getColor(R.color.baseui_sub_text_color));
        int dividerTypeValue = a.getInt(R.styleable.NormalItemLayout_dividerType, 0);
        setBottomDividerType(dividerTypeValue);
    }

    /**
     * 设置底部分割线 0无分割线 1普通分割线 其他为加粗分割线
     *
     * @param dividerType dividerType
     */
    public void setBottomDividerType(int dividerType) {
        // At most one divider is visible. For example, 2 or any negative value shows only the bold
        // divider.
        if (dividerType == 0) {
            bottomDivider.setVisibility(View.GONE);
            boldBottomDivider.setVisibility(View.GONE);
        } else if (dividerType == 1) {
            bottomDivider.setVisibility(View.VISIBLE);
            boldBottomDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.GONE);
            boldBottomDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取说明内容
     *
     * @return 说明内容
     */
    public String getExplainContent() {
        // TextView keeps an empty text rather than null, so this returns an empty string when
        // nothing was set.
        return explainView.getText().toString();
    }

    /**
     * 获取主标题内容
     *
     * @return 主标题内容
     */
    public String getTitleContent() {
        return titleView.getText().toString();
    }

    /**
     * 获取说明的行数
     *
     * @return 说明的行数
     */
    public int getExplainLineCount() {
        // TextView reports 0 lines until it has a layout, so this gives a real count only after
        // the row has been laid out.
        return explainView.getLineCount();
    }

    /**
     * 设置内容标题
     *
     * @param title title
     */
    public void setContentTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置右侧图标的可见性
     *
     * @param visibility visibility
     */
    public void setRightIconVisibility(int visibility) {
        // Takes a View visibility constant directly, unlike the XML attribute, which takes an
        // index into VISIBILITY_VALUES.
        rightIconView.setVisibility(visibility);
    }

    /**
     * 设置Item包含的Switch的状态
     *
     * @param checked true 打开， false 关闭
     */
    public void setChecked(boolean checked) {
        // When the value actually changes, the Switch fires its listener, which forwards to
        // handleSwitchChange.
        switchView.setChecked(checked);
    }

    /**
     * 设置开关监听器，当前为空实现
     *
     * @param listener 监听器
     */
    public void setSwitchChangeListener(OnSwitchChangeListener listener) {

    }

    /**
     * 设置Switch控件的可点击属性
     *
     * @param clickable true 可点击， false 不可点击
     */
    public void setSwitchClickable(boolean clickable) {
        // Only the Switch's clickability changes; its checked state can still be set from code.
        switchView.setClickable(clickable);
    }

    /**
     * 获取item的开关控件
     *
     * @return Item的开关
     */
    public Switch getSwitch() {
        // Returns the Switch held by this row, so calls made on it act on the row's own switch.
        return switchView;
    }

    /**
     * 开关状态变化回调，当前为空实现
     *
     * @param buttonView buttonView
     * @param checked checked
     */
    private void handleSwitchChange(CompoundButton buttonView, boolean checked) {
    }

    /**
     * 设置组件启用状态
     *
     * @param enable 是否启用
     */
    public void setComponentEnable(boolean enable) {
        // Context.getColor needs API 23. setEnabled applies to this row only; the child views keep
        // their own enabled state, and only their colours and the arrow change here.
        if (enable) {
            titleView.setTextColor(getContext().getColor(R.color.baseui_main_text_color));
            subtitleView.setTextColor(getContext().getColor(R.color.baseui_sub_text_color));
            explainView.setTextColor(getContext().getColor(R.color.baseui_sub_text_color));
            rightIconView.setBackgroundResource(R.drawable.baseui_item_right_arrow_icon);
            setEnabled(true);
        } else {
            titleView.setTextColor(getContext().getColor(R.color.baseui_disable_color));
            // When disabled, the subtitle and the explanation share the 50-percent black colour,
            // while the title uses the disable colour.
            subtitleView.setTextColor(getContext().getColor(R.color.baseui_black_color_50_percent));
            explainView.setTextColor(getContext().getColor(R.color.baseui_black_color_50_percent));
            rightIconView.setBackgroundResource(R.drawable.baseui_item_right_arrow_icon_disable);
            setEnabled(false);
        }
    }
}
