/*
 * A simpler list row that inflates its own layout and fills it from the sil_ attributes: a left
 * icon, a colored title with an optional line limit, an optional subtitle, a label, a right arrow
 * and a divider. The row holds two alternate text layouts. setContentText shows the single-line
 * one when the subtitle is empty and the content one otherwise, so the title is written into both.
 * Separately, the whole row becomes visible only once both setHasAppConfig and setHasPermission
 * have been set true.
 */
package com.huawei.businessui.baseui.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.businessui.baseui.widget.DividingLine;
import com.velleria.sdk.R;

public class SimpleItemLayout extends RelativeLayout {

    private ImageView iconView;

    /**
     * Divider indent mode from sil_divider_align: 0 indents 56dp, 1 indents 16dp, any other value
     * gives no indent. It is kept as a field because updateDividerLine reads it.
     */
    private int dividerAlign;

    /**
     * Both flags start false, so the first call to either setter hides the row unless the other
     * flag is already true. For example, setHasAppConfig(true) alone gives GONE, and a later
     * setHasPermission(true) makes the row VISIBLE.
     */
    private boolean hasAppConfig = false;
    private boolean hasPermission = false;

    public SimpleItemLayout(Context context) {
        this(context, null);
    }

    public SimpleItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.baseui_simple_item, this, true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SimpleItemLayout);
        int nameColor = attributes.getColor(R.styleable.SimpleItemLayout_sil_titleColor, -1);
        int leftIcon = attributes.getResourceId(R.styleable.SimpleItemLayout_sil_leftIcon, -1);
        String title = attributes.getString(R.styleable.SimpleItemLayout_sil_title);
        String subTitle = attributes.getString(R.styleable.SimpleItemLayout_sil_subTitle);
        boolean showLabel = attributes.getBoolean(R.styleable.SimpleItemLayout_sil_isShowLabel, false);
        boolean showLine = attributes.getBoolean(R.styleable.SimpleItemLayout_sil_isShowLine, true);
        boolean showRightIcon = attributes.getBoolean(R.styleable.SimpleItemLayout_sil_isShowRightIcon, true);
        // -1 means unset; the line limits below apply only when a value was given.
        int titleLines = attributes.getInt(R.styleable.SimpleItemLayout_sil_titleLines, -1);
        int subtitleLines = attributes.getInt(R.styleable.SimpleItemLayout_sil_subTitleLines, -1);
        dividerAlign = attributes.getInt(R.styleable.SimpleItemLayout_sil_divider_align, 0);
        attributes.recycle();
        // An absent title color falls back to baseui_nav_text_color.
        if (nameColor == -1) {
            int defaultColor = getResources().getColor(R.color.baseui_nav_text_color);
            nameColor = defaultColor;
        }
        findViewById(R.id.right_iv).setVisibility(showRightIcon ? VISIBLE : GONE);
        iconView = findViewById(R.id.icon_iv);
        // Only a positive resource id shows the icon; the -1 default hides it.
        if (leftIcon > 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(leftIcon);
        } else {
            iconView.setVisibility(GONE);
        }
        findViewById(R.id.single_label_tv).setVisibility(showLabel ? VISIBLE : GONE);
        // The subtitle decides which of the two text layouts is shown.
        applySubtitle(subTitle);
        ((TextView) findViewById(R.id.single_name_tv)).setText(title);
        ((TextView) findViewById(R.id.single_name_tv)).setTextColor(nameColor);
        ((TextView) findViewById(R.id.name_tv)).setText(title);
        ((TextView) findViewById(R.id.name_tv)).setTextColor(nameColor);
        // setLines fixes the height at exactly that many lines, and END puts an ellipsis on
        // overflow; sil_titleLines=1 gives a one-line title that ends in an ellipsis. Only name_tv
        // gets this limit, not single_name_tv.
        if (titleLines != -1) {
            ((TextView) findViewById(R.id.name_tv)).setLines(titleLines);
            ((TextView) findViewById(R.id.name_tv)).setEllipsize(TextUtils.TruncateAt.END);
        }
        // The subtitle lives in content_tv, so its line limit goes there.
        if (subtitleLines != -1) {
            ((TextView) findViewById(R.id.content_tv)).setLines(subtitleLines);
            ((TextView) findViewById(R.id.content_tv)).setEllipsize(TextUtils.TruncateAt.END);
        }
        // Relies on dividerAlign having been read from the attributes above.
        updateDividerLine(showLine);
    }

    private void updateDividerLine(boolean visibility) {
        DividingLine dividerLine = findViewById(R.id.line);
        dividerLine.setVisibility(visibility ? VISIBLE : GONE);
        LinearLayout.LayoutParams dividerLineLp = (LinearLayout.LayoutParams) dividerLine.getLayoutParams();
        // setMargins sets the left margin, not the start margin, so the indent stays on the left
        // in right-to-left layouts.
        if (dividerAlign == 0) {
            dividerLineLp.setMargins(getResources().getDimensionPixelOffset(R.dimen.baseui_dp_56), 0, 0, 0);
        } else if (dividerAlign == 1) {
            dividerLineLp.setMargins(getResources().getDimensionPixelOffset(R.dimen.baseui_dp_16), 0, 0, 0);
        } else {
            dividerLineLp.setMargins(0, 0, 0, 0);
        }
        dividerLine.setLayoutParams(dividerLineLp);

    }

    private void applySubtitle(String subTitle) {
        setContentText(subTitle);
    }

    /**
     * Null or empty text shows single_layout and hides content_layout, leaving content_tv's
     * earlier text in place. Non-empty text switches to content_layout and writes into content_tv.
     */
    public void setContentText(String title) {
        if (TextUtils.isEmpty(title)) {
            findViewById(R.id.single_layout).setVisibility(VISIBLE);
            findViewById(R.id.content_layout).setVisibility(GONE);
        } else {
            findViewById(R.id.single_layout).setVisibility(GONE);
            findViewById(R.id.content_layout).setVisibility(VISIBLE);
            ((TextView) findViewById(R.id.content_tv)).setText(title);
        }
    }

    public void setHasAppConfig(boolean hasAppConfig) {
        this.hasAppConfig = hasAppConfig;
        updateVisibility();
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
        updateVisibility();
    }

    private void updateVisibility() {
        if (hasAppConfig && hasPermission) {
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
    }
}
