/*
 * Gives typed access to the theme_layout_destination layout: a ConstraintLayout root with seven
 * required descendants, namely three AppCompatTextViews, two AppCompatImageViews, a RelativeLayout
 * and a LinearLayout. inflate inflates the layout and calls bind. bind resolves the IDs in field
 * order and stops at the first one not found, throwing a NullPointerException that names it. All
 * fields are final and assigned once in the constructor.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ThemeLayoutDestinationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under et_desc and typed as AppCompatTextView; a view of an unrelated type under
     * that ID makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView etDesc;

    @NonNull
    public final AppCompatTextView etDestination;

    @NonNull
    public final AppCompatImageView fragNaviIvEndPoint;

    /**
     * Typed as a RelativeLayout, so the iv_back view in the layout must be a RelativeLayout or a
     * subclass.
     */
    @NonNull
    public final RelativeLayout ivBack;

    @NonNull
    public final AppCompatImageView ivStartPoint;

    @NonNull
    public final LinearLayout llDestination;

    @NonNull
    public final AppCompatTextView tvStartLocation;

    private ThemeLayoutDestinationBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView etDesc,
        @NonNull AppCompatTextView etDestination,
        @NonNull AppCompatImageView fragNaviIvEndPoint,
        @NonNull RelativeLayout ivBack,
        @NonNull AppCompatImageView ivStartPoint,
        @NonNull LinearLayout llDestination,
        @NonNull AppCompatTextView tvStartLocation
    ) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.etDestination = etDestination;
        this.fragNaviIvEndPoint = fragNaviIvEndPoint;
        this.ivBack = ivBack;
        this.ivStartPoint = ivStartPoint;
        this.llDestination = llDestination;
        this.tvStartLocation = tvStartLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeLayoutDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeLayoutDestinationBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is not forwarded to the inflater, and parent only supplies layout params.
        // The view is added afterwards on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.theme_layout_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeLayoutDestinationBinding bind(@NonNull View rootView) {
        // Each step writes its ID here before searching. If iv_back is absent after et_desc,
        // et_destination and frag_navi_iv_end_point were found, the exception names iv_back and
        // the remaining three IDs are never checked.
        int id;
        missingId:
        {
            id = R.id.et_desc;
            AppCompatTextView etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.et_destination;
            AppCompatTextView etDestination = ViewBindings.findChildViewById(rootView, id);
            if (etDestination == null) {
                break missingId;
            }

            id = R.id.frag_navi_iv_end_point;
            AppCompatImageView fragNaviIvEndPoint = ViewBindings.findChildViewById(rootView, id);
            if (fragNaviIvEndPoint == null) {
                break missingId;
            }

            id = R.id.iv_back;
            RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_start_point;
            AppCompatImageView ivStartPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivStartPoint == null) {
                break missingId;
            }

            id = R.id.ll_destination;
            LinearLayout llDestination = ViewBindings.findChildViewById(rootView, id);
            if (llDestination == null) {
                break missingId;
            }

            id = R.id.tv_start_location;
            AppCompatTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvStartLocation == null) {
                break missingId;
            }

            // The root itself is not searched for, only cast, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ThemeLayoutDestinationBinding(
                (ConstraintLayout) rootView,
                etDesc,
                etDestination,
                fragNaviIvEndPoint,
                ivBack,
                ivStartPoint,
                llDestination,
                tvStartLocation
            );
        }
        // getResourceName converts the integer ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
