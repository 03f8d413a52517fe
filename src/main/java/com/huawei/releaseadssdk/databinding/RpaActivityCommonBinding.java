/*
 * Holds typed references into the rpa_activity_common layout. inflate inflates the layout and
 * hands the root to bind. bind looks up three FrameLayout children in a fixed order and throws a
 * NullPointerException with the resource name of the first one not found. The rpaContainer field
 * and getRoot() both return the root RelativeLayout itself.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class RpaActivityCommonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout rpaBaseContainer;

    @NonNull
    public final FrameLayout rpaCarContainer;

    /**
     * Not a child view: bind stores the root cast here, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rpaContainer;

    @NonNull
    public final FrameLayout rpaCtrlContainer;

    private RpaActivityCommonBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout rpaBaseContainer,
        @NonNull FrameLayout rpaCarContainer,
        @NonNull RelativeLayout rpaContainer,
        @NonNull FrameLayout rpaCtrlContainer
    ) {
        this.rootView = rootView;
        this.rpaBaseContainer = rpaBaseContainer;
        this.rpaCarContainer = rpaCarContainer;
        this.rpaContainer = rpaContainer;
        this.rpaCtrlContainer = rpaCtrlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RpaActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RpaActivityCommonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The view is inflated with attach false and added by hand below, so parent only supplies
        // layout params. With attachToParent true, a null parent leads to a NullPointerException
        // in addView.
        View root = inflater.inflate(R.layout.rpa_activity_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RpaActivityCommonBinding bind(@NonNull View rootView) {
        // Set before every lookup so the failure path can report which ID was missing. Lookups run
        // base, car, ctrl, so only the first missing one is named.
        int id;
        missingId:
        {
            id = R.id.rpa_base_container;
            FrameLayout rpaBaseContainer = ViewBindings.findChildViewById(rootView, id);
            if (rpaBaseContainer == null) {
                break missingId;
            }

            id = R.id.rpa_car_container;
            FrameLayout rpaCarContainer = ViewBindings.findChildViewById(rootView, id);
            if (rpaCarContainer == null) {
                break missingId;
            }

            RelativeLayout rpaContainer = (RelativeLayout) rootView;

            id = R.id.rpa_ctrl_container;
            FrameLayout rpaCtrlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rpaCtrlContainer == null) {
                break missingId;
            }

            return new RpaActivityCommonBinding(
                (RelativeLayout) rootView,
                rpaBaseContainer,
                rpaCarContainer,
                rpaContainer,
                rpaCtrlContainer
            );
        }
        // Resolves the integer ID to its full resource name, in the package:id/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
