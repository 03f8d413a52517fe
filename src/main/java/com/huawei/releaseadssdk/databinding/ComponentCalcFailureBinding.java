/*
 * Holds typed references to the five children of an inflated ConstraintLayout: an image, a
 * DrawableTextView, two text views and a plain View. Instances are created either through inflate,
 * which inflates the layout and calls bind, or through bind directly on an existing tree. bind
 * resolves the children in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.releaseadssdk.R;

/**
 * CalcFailure
 *
 **/
public final class ComponentCalcFailureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView clErrorImSymbol;

    @NonNull
    public final DrawableTextView clParkBtnRetry;

    @NonNull
    public final AppCompatTextView clParkTvTips;

    @NonNull
    public final AppCompatTextView clParkTvTitle;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View clParkVLine;

    /**
     * Private; instances come only from bind after every lookup succeeded.
     */
    private ComponentCalcFailureBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView clErrorImSymbol, @NonNull DrawableTextView clParkBtnRetry, @NonNull AppCompatTextView clParkTvTips, @NonNull AppCompatTextView clParkTvTitle, @NonNull View clParkVLine) {
        this.rootView = constraintLayout;
        this.clErrorImSymbol = clErrorImSymbol;
        this.clParkBtnRetry = clParkBtnRetry;
        this.clParkTvTips = clParkTvTips;
        this.clParkTvTitle = clParkTvTitle;
        this.clParkVLine = clParkVLine;
    }

    /**
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentCalcFailureBinding bind(@NonNull View rootView) {

        // Lookups run symbol, retry, tips, title, line; the nesting stops at the first null and
        // leaves viewId on that ID for the error message.
        int viewId = R.id.cl_error_im_symbol;
        AppCompatImageView clErrorImSymbol = ViewBindings.findChildViewById(rootView, viewId);
        if (clErrorImSymbol != null) {

            viewId = R.id.cl_park_btn_retry;
            DrawableTextView clParkBtnRetry = ViewBindings.findChildViewById(rootView, viewId);
            if (clParkBtnRetry != null) {

                viewId = R.id.cl_park_tv_tips;
                AppCompatTextView clParkTvTips = ViewBindings.findChildViewById(rootView, viewId);
                if (clParkTvTips != null) {

                    viewId = R.id.cl_park_tv_title;
                    AppCompatTextView clParkTvTitle = ViewBindings.findChildViewById(rootView, viewId);
                    if (clParkTvTitle != null) {

                        viewId = R.id.cl_park_v_line;
                        View clParkVLine = ViewBindings.findChildViewById(rootView, viewId);
                        if (clParkVLine != null) {
                            // The root is cast, not looked up, so a layout whose root is not a
                            // ConstraintLayout fails here with ClassCastException.
                            return new ComponentCalcFailureBinding((ConstraintLayout) rootView, clErrorImSymbol, clParkBtnRetry, clParkTvTips, clParkTvTitle, clParkVLine);
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; viewId names the missing child, for example
        // cl_park_tv_tips if the first two resolved.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentCalcFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCalcFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false and adds the view manually when asked; root must then
        // be non-null or addView throws.
        View rootView = inflater.inflate(R.layout.component_calc_failure, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
