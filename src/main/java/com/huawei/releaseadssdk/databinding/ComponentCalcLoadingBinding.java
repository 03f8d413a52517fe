/*
 * Binds a LinearLayout holding a View and an HwLoadingProgressView and exposes both as final
 * fields. inflate builds the tree and delegates to bind. bind checks cl_park_v_line and then
 * iv_loading, and throws a NullPointerException naming whichever is missing first.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

/**
 * CalcLoading
 *
 **/
public final class ComponentCalcLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View clParkVLine;

    @NonNull
    public final HwLoadingProgressView ivLoading;

    private ComponentCalcLoadingBinding(@NonNull LinearLayout linearLayout, @NonNull View clParkVLine, @NonNull HwLoadingProgressView ivLoading) {
        this.rootView = linearLayout;
        this.clParkVLine = clParkVLine;
        this.ivLoading = ivLoading;
    }

    /**
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentCalcLoadingBinding bind(@NonNull View rootView) {

        // Same nested-lookup pattern as the other bindings: viewId keeps the last ID tried so the
        // error can name it; if cl_park_v_line is missing, iv_loading is never looked up.
        int viewId = R.id.cl_park_v_line;
        View clParkVLine = ViewBindings.findChildViewById(rootView, viewId);
        if (clParkVLine != null) {

            viewId = R.id.iv_loading;
            HwLoadingProgressView ivLoading = ViewBindings.findChildViewById(rootView, viewId);
            if (ivLoading != null) {
                // Casts the root itself; a root that is not a LinearLayout throws
                // ClassCastException here.
                return new ComponentCalcLoadingBinding((LinearLayout) rootView, clParkVLine, ivLoading);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentCalcLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCalcLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is passed only so the inflater can derive layout params; attaching is done by
        // addView, which needs a non-null root when attachToRoot is true.
        View rootView = inflater.inflate(R.layout.component_calc_loading, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
