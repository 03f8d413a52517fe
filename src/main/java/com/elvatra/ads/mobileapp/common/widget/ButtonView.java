/*
 * Builds a reusable row widget: the three-argument constructor reads title text, description text
 * and an arrow-visibility flag from XML, inflates the row layout into this ConstraintLayout and
 * copies those values onto the title, description and arrow children. The two shorter constructors
 * delegate to it, so every instance carries the same inflated children, which the static setDesc
 * helper later finds by id to change the description.
 */
package com.elvatra.ads.mobileapp.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvatra.ads.mobileapp.common.R;

import app.actions.ActionRunnable;

/**
 * 常用的 按钮View
 *
 */
public class ButtonView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    public ButtonView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Works on a ButtonView built by these constructors, since tv_desc exists only in the inflated
     * layout; a null text leaves the description empty.
     */
    public static void setDesc(ButtonView view, String text) {
        ((AppCompatTextView) view.findViewById(R.id.tv_desc)).setText(text);
    }

    public ButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are read and the array is recycled in finally before inflation, so the array
     * is released even if a lookup throws.
     */
    @SuppressLint({"Recycle", "CustomViewStyleable"})
    public ButtonView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        String textVal;
        String descVal;
        boolean showArrow;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.common_button_view, defStyleAttr, 0);
        try {
            textVal = typedArray.getString(R.styleable.common_button_view_common_text);
            descVal = typedArray.getString(R.styleable.common_button_view_common_desc);
            // The arrow is shown unless the attribute is explicitly set to false.
            showArrow = typedArray.getBoolean(R.styleable.common_button_view_common_show_arrow,
                    true);
        } finally {
            typedArray.recycle();
        }

        View inflate = View.inflate(context, R.layout.common_widget_act_button, this);

        AppCompatTextView titleTextView = inflate.findViewById(R.id.tv_title);
        // Posted rather than run here, so the runnable runs later from the UI thread's queue,
        // after this constructor has set the title text below.
        this.post(new ActionRunnable(titleTextView, 15));

        titleTextView.setText(textVal);

        AppCompatTextView descTextView = inflate.findViewById(R.id.tv_desc);
        descTextView.setText(descVal);

        AppCompatImageView arrowImageView = inflate.findViewById(R.id.iv_arrow);
        // GONE rather than INVISIBLE, so a hidden arrow takes no space in the row.
        arrowImageView.setVisibility(!showArrow ? GONE : VISIBLE);
    }

}
