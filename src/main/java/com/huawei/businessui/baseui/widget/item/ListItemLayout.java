/*
 * A configurable list row: the constructor inflates a fixed layout into itself and reads the lil_
 * attributes. From them it sets the left icon, title, optional subtitle, right-hand content text,
 * right arrow icon, divider and switch. The private helpers each look up their child view by id
 * and store it in a field, so the constructor must call them before it reads those fields. Margins
 * for the title block and divider are then chosen from which icon, switch and content views ended
 * up visible. After construction, callers read the content text and drive the switch through the
 * public accessors.
 */
package com.huawei.businessui.baseui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.businessui.baseui.widget.DividingLine;
import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

public class ListItemLayout extends RelativeLayout {
    public interface SwitchChangeListener {
    }
    private RelativeLayout titleLayout;

    private TextView contentView;

    private ImageView iconView;

    private Switch switchView;

    private TextView nameView;

    private TextView subtitleView;

    private ImageView rightIconView;

    private DividingLine dividingLine;

    public ListItemLayout(Context context) {
        this(context, null);
    }

    public ListItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.baseui_jac_list_item, this, true);

        // read attribute
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ListItemLayout);
        // -1 marks an absent icon attribute; setLeftIcon and the margin choice further down both
        // branch on it.
        int leftIcon = attributes.getResourceId(R.styleable.ListItemLayout_lil_leftIcon, -1);
        int rightIcon = attributes.getResourceId(R.styleable.ListItemLayout_lil_rightIcon, -1);
        String title = attributes.getString(R.styleable.ListItemLayout_lil_title);
        String subTitle = attributes.getString(R.styleable.ListItemLayout_lil_subtitle);
        String hint = attributes.getString(R.styleable.ListItemLayout_lil_hint);
        String content = attributes.getString(R.styleable.ListItemLayout_lil_content);
        boolean showSubTitle = attributes.getBoolean(R.styleable.ListItemLayout_lil_isShowSubtitle, false);
        boolean showRightContent = attributes.getBoolean(R.styleable.ListItemLayout_lil_isShowRightContent, false);
        // The right icon and divider default to shown, while the subtitle, right content and
        // switch default to hidden.
        boolean showRightIcon = attributes.getBoolean(R.styleable.ListItemLayout_lil_isShowRightIcon, true);
        boolean isShowLine = attributes.getBoolean(R.styleable.ListItemLayout_lil_isShowLine, true);
        boolean isShowSwitch = attributes.getBoolean(R.styleable.ListItemLayout_lil_isShowSwitch, false);
        attributes.recycle();
        // Runs before any child field is set; setLeftIcon looks up iconView itself.
        setLeftIcon(leftIcon);

        titleLayout = findViewById(R.id.rl_title);
        nameView = findViewById(R.id.name_tv);
        nameView.setText(title);
        // This call assigns contentView, which the visibility check at the end of the constructor
        // reads, so it must come first; it also gives the content a 32dp right margin when the
        // right icon is shown and 16dp when not.
        setContentText(context, hint, content, showRightContent, showRightIcon);
        subtitleView = findViewById(R.id.subtitle_tv);
        subtitleView.setText(subTitle);
        subtitleView.setVisibility(showSubTitle ? VISIBLE : GONE);
        // Assigned here because setRightIcon below writes to this field.
        rightIconView = findViewById(R.id.right_iv);

        // the configured right icon image is only applied in the global app variant
        String packageName = Utils.getApp().getPackageName();
        if (packageName.equalsIgnoreCase("com.jac.global")) {
            setRightIcon(rightIcon);
        }


        // Runs after setRightIcon, so the isShowRightIcon flag decides the final visibility even
        // when setRightIcon hid the view for a missing image.
        rightIconView.setVisibility(showRightIcon ? VISIBLE : GONE);

        dividingLine = findViewById(R.id.line);
        dividingLine.setVisibility(isShowLine ? VISIBLE : View.GONE);
        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) dividingLine.getLayoutParams();
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();

        // With a left icon the divider starts 48dp in and the title 12dp after the icon; without
        // one, both start 16dp from the edge.
        if (leftIcon != -1) {
            lineParams.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_48));
            titleParams.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_12));
        } else {
            lineParams.setMarginStart(
                    context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16));
            titleParams.setMarginStart(context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16));
        }
        dividingLine.setLayoutParams(lineParams);
        titleLayout.setLayoutParams(titleParams);
        // Assigns switchView, which the next check reads.
        setSwitchVisible(isShowSwitch);
        // A visible switch reserves 82dp at the title's end; otherwise visible content fixes the
        // title block at 156dp wide, so both texts fit on the row.
        if (switchView.getVisibility() == VISIBLE) {
            titleParams.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_82));
        } else if (contentView.getVisibility() == VISIBLE) {
            titleParams.width = context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_156);
        }
    }

    private void setLeftIcon(int leftDrawable) {
        iconView = findViewById(R.id.icon_iv);
        // Resource ids are positive, so both the -1 default and 0 hide the icon.
        if (leftDrawable > 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(leftDrawable);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * Same rule as setLeftIcon: a positive id shows the image, anything else hides the view.
     */
    private void setRightIcon(int rightIcon) {
        if (rightIcon > 0) {
            rightIconView.setVisibility(VISIBLE);
            rightIconView.setImageResource(rightIcon);
        } else {
            rightIconView.setVisibility(GONE);
        }
    }

    private void setContentText(Context context, String hint, String text,
                                boolean showRightContent, boolean isShowRightIcon) {
        contentView = findViewById(R.id.content_tv);
        contentView.setVisibility(showRightContent ? VISIBLE : View.GONE);
        contentView.setHint(hint);
        contentView.setText(text);
        RelativeLayout.LayoutParams contentViewLp = (LayoutParams) contentView.getLayoutParams();
        contentViewLp.rightMargin = isShowRightIcon
                ? context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_32)
                : context.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16);
    }

    private void setSwitchVisible(boolean isShowSwitch) {
        switchView = findViewById(R.id.item_right_switch);
        switchView.setOnCheckedChangeListener(this::onSwitchChecked);
        switchView.setVisibility(isShowSwitch ? VISIBLE : GONE);
    }

    /**
     * Reads the right-hand content text even while that view is hidden.
     */
    public String getExplainContent() {
        return contentView.getText().toString();
    }

    /**
     * Gives callers the switch itself, for changes beyond setChecked and setSwitchClickable.
     */
    public Switch getSwitch() {
        return switchView;
    }

    /**
     * Changing the state here also invokes onSwitchChecked, because the listener is attached
     * during construction.
     */
    public void setChecked(boolean isChecked) {
        switchView.setChecked(isChecked);
    }

    public void setSwitchClickable(boolean isClickable) {
        switchView.setClickable(isClickable);
    }

    public void setSwitchChangeListener(SwitchChangeListener switchChangeListener) {
    }

    /**
     * Receives every checked change of the switch, both from touches and from setChecked.
     */
    private void onSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        boolean isPressed = buttonView.isPressed();
    }
}
