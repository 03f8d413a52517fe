/*
 * Binds the component_select_destination layout, whose root is a ConstraintLayout, to typed
 * fields, including a nested binding for an included sub-layout. inflate creates the view tree
 * without attaching it, optionally adds it to a parent, then passes it to bind. bind looks up each
 * child by id in order, delegating the included view to ThemeLayoutDestinationBinding.bind, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public final class ComponentSelectDestinationBinding implements ViewBinding {
    /**
     * This root is the layout's own top view, cast to ConstraintLayout in bind, so passing a view
     * of another type to bind fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final FrameLayout flDdi;

    @NonNull
    public final RelativeLayout flDestination;

    @NonNull
    public final FrameLayout flSupportParking;

    /**
     * Holds a binding for the included layout rather than a raw view, so the included children are
     * reached through this field's own members.
     */
    @NonNull
    public final ThemeLayoutDestinationBinding includeLayoutDestination;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final HwLoadingProgressView ivLoading;

    private ComponentSelectDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBack,
            @NonNull FrameLayout flDdi, @NonNull RelativeLayout flDestination, @NonNull FrameLayout flSupportParking,
            @NonNull ThemeLayoutDestinationBinding includeLayoutDestination, @NonNull AppCompatImageView ivInfo,
            @NonNull HwLoadingProgressView ivLoading) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.flDdi = flDdi;
        this.flDestination = flDestination;
        this.flSupportParking = flSupportParking;
        this.includeLayoutDestination = includeLayoutDestination;
        this.ivInfo = ivInfo;
        this.ivLoading = ivLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment; the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
        // and it returns the layout's root instead of parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.component_select_destination, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSelectDestinationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.fl_ddi;
            FrameLayout flDdi = ViewBindings.findChildViewById(rootView, id);
            if (flDdi == null) {
                break missingId;
            }

            id = R.id.fl_destination;
            RelativeLayout flDestination = ViewBindings.findChildViewById(rootView, id);
            if (flDestination == null) {
                break missingId;
            }

            id = R.id.fl_support_parking;
            FrameLayout flSupportParking = ViewBindings.findChildViewById(rootView, id);
            if (flSupportParking == null) {
                break missingId;
            }

            id = R.id.include_layout_destination;
            View includeLayoutDestination = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutDestination == null) {
                break missingId;
            }
            // Only the include's root is checked here; resolving its children is left to
            // ThemeLayoutDestinationBinding.bind, and this happens before iv_info is looked up.
            ThemeLayoutDestinationBinding binding_includeLayoutDestination = ThemeLayoutDestinationBinding.bind(includeLayoutDestination);

            id = R.id.iv_info;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            HwLoadingProgressView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            return new ComponentSelectDestinationBinding((ConstraintLayout) rootView, flBack, flDdi, flDestination,
                    flSupportParking, binding_includeLayoutDestination, ivInfo, ivLoading);
        }
        // As in the other binding, the id last written before the break is turned into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
