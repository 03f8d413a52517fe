/*
 * Holds typed references to the five child views of the component_task_tag layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and call bind, which requires all five
 * children and throws a NullPointerException naming the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public final class ComponentTaskTagBinding implements ViewBinding {
    /**
     * Taken from the view bind receives, cast to FrameLayout. Unlike the other bindings, it has no
     * second public field holding the root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flDdi;

    @NonNull
    public final FrameLayout flSupportParking;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final HwLoadingProgressView ivLoading;

    private ComponentTaskTagBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
            @NonNull FrameLayout flDdi, @NonNull FrameLayout flSupportParking, @NonNull AppCompatImageView ivInfo,
            @NonNull HwLoadingProgressView ivLoading) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.flDdi = flDdi;
        this.flSupportParking = flSupportParking;
        this.ivInfo = ivInfo;
        this.ivLoading = ivLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentTaskTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach path calls
     * parent.addView before bind runs.
     */
    @NonNull
    public static ComponentTaskTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_task_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentTaskTagBinding bind(@NonNull View rootView) {
        // id tracks the last required id tried, in the order fl_back, fl_ddi, fl_support_parking,
        // iv_info, iv_loading. If fl_ddi is the first absent one, the message names fl_ddi even if
        // later ids are missing too.
        int id = R.id.fl_back;
        FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
        if (flBack != null) {
            id = R.id.fl_ddi;
            FrameLayout flDdi = ViewBindings.findChildViewById(rootView, id);
            if (flDdi != null) {
                id = R.id.fl_support_parking;
                FrameLayout flSupportParking = ViewBindings.findChildViewById(rootView, id);
                if (flSupportParking != null) {
                    id = R.id.iv_info;
                    AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
                    if (ivInfo != null) {
                        id = R.id.iv_loading;
                        HwLoadingProgressView ivLoading = ViewBindings.findChildViewById(rootView, id);
                        if (ivLoading != null) {
                            // The root is cast only after all five lookups succeed. A root that is
                            // not a FrameLayout then throws ClassCastException rather than the
                            // missing-view exception.
                            return new ComponentTaskTagBinding((FrameLayout) rootView, flBack, flDdi, flSupportParking,
                                    ivInfo, ivLoading);
                        }
                    }
                }
            }
        }
        // The resource name comes from the root's Resources, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
