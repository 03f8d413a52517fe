/*
 * Builds a compound button that holds an inner layout and a TextView, and forwards text, size,
 * colour, drawable, enabled and selected state to them. The two-argument constructor inflates
 * state_btn_layout and then reads the StateBtnBase XML attributes in initView. The start drawable
 * is recorded whenever it is set, and an optional selected drawable can be registered. setSelected
 * then swaps the TextView's start drawable between the two.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.releaseadssdk.R;

public class StateBtnBase extends RelativeLayout {
    private static final String TAG = "StateBtnBase";
    private int mSelectedLeftDrawable = 0;
    private int mStartDrawable = 0;
    private RelativeLayout stateLv;
    private TextView stateTv;

    /**
     * Used for XML inflation: inflates into this view with attachToRoot true, binds the inner
     * views, then applies the attributes. Binding must come first because every setter that
     * initView calls forwards to stateTv.
     */
    public StateBtnBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate = LayoutInflater.from(context).inflate(R.layout.state_btn_layout, this, true);
        this.stateLv = (RelativeLayout) inflate.findViewById(R.id.state_btn_lv);
        this.stateTv = (TextView) inflate.findViewById(R.id.state_btn_tv);
        initView(context, attributeSet);
    }

    /**
     * Inflates nothing and leaves stateLv and stateTv null, so the forwarding setters work only on
     * instances built with the two-argument constructor.
     */
    public StateBtnBase(Context context) {
        super(context);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.StateBtnBase);
        String string = obtainStyledAttributes.getString(R.styleable.StateBtnBase_tv_text);
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.StateBtnBase_tv_drawable_start, 0);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.StateBtnBase_tv_drawable_padding, 0);
        // getDimension returns pixels, which matches the pixel unit that setTextSize applies.
        float dimension = obtainStyledAttributes.getDimension(R.styleable.StateBtnBase_tv_text_size, 0.0f);
        // Defaults to 0 when tv_textColor is absent; the layout's text colour is then kept.
        int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.StateBtnBase_tv_textColor, 0);
        setText(string);
        // Goes through this class's own method so the start drawable is also stored in
        // mStartDrawable for setSelected to restore. An absent attribute gives 0, which means no
        // drawable.
        setCompoundDrawablesRelativeWithIntrinsicBounds(resourceId, 0, 0, 0);
        setCompoundDrawablePadding(dimensionPixelSize);
        setTextSize(dimension);
        if (resourceId2 != 0) {
            setTextColor(getResources().getColor(resourceId2));
        }
        // Recycled only after every value has been read, since the TypedArray may be reused once
        // it is returned.
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.View
    public void setBackground(Drawable drawable) {
        if (drawable == null) {
            AdsLogUtil.w(TAG, "drawableBg is null");
        } else {
            super.setBackground(drawable);
        }
    }

    @Override // android.view.View
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
    }

    public void setCompoundDrawablePadding(int i) {
        this.stateTv.setCompoundDrawablePadding(i);
    }

    public void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        this.mStartDrawable = start;
        this.stateTv.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    @Override // android.view.View
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        this.stateTv.setEnabled(z);
        this.stateLv.setEnabled(z);
    }

    @Override // android.view.View
    public void setSelected(boolean z) {
        super.setSelected(z);
        this.stateTv.setSelected(z);
        this.stateLv.setSelected(z);
        // With no selected drawable set (0), or when not selected, the start drawable is shown;
        // otherwise the selected drawable replaces it.
        if (this.mSelectedLeftDrawable == 0 || !z) {
            this.stateTv.setCompoundDrawablesRelativeWithIntrinsicBounds(this.mStartDrawable, 0, 0, 0);
        } else {
            this.stateTv.setCompoundDrawablesRelativeWithIntrinsicBounds(this.mSelectedLeftDrawable, 0, 0, 0);
        }
    }

    /**
     * Takes effect on the next setSelected call and does not change what is currently shown.
     */
    public void setSelectedLeftDrawable(int i) {
        this.mSelectedLeftDrawable = i;
    }

    public void setText(String str) {
        this.stateTv.setText(str);
    }

    public void setTextColor(int i) {
        this.stateTv.setTextColor(i);
    }

    public void setTextColorDrawable(ColorStateList colorStateList) {
        this.stateTv.setTextColor(colorStateList);
    }

    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, so f is in pixels, not sp.
     */
    public void setTextSize(float f) {
        this.stateTv.setTextSize(0, f);
    }

    public void setText(int i) {
        this.stateTv.setText(i);
    }
}
