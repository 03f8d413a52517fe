/*
 * Wraps the rda_activity_common layout in a holder of typed view references. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind finds three
 * FrameLayout children by ID and throws a NullPointerException naming the first one that is
 * absent. rdaContainer and getRoot() return the same RelativeLayout object.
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

public final class RdaActivityCommonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout rdaBaseContainer;

    @NonNull
    public final FrameLayout rdaCarContainer;

    @NonNull
    public final RelativeLayout rdaContainer;

    @NonNull
    public final FrameLayout rdaCtrlContainer;

    private RdaActivityCommonBinding(
        @NonNull RelativeLayout rootView,
        @NonNull FrameLayout rdaBaseContainer,
        @NonNull FrameLayout rdaCarContainer,
        @NonNull RelativeLayout rdaContainer,
        @NonNull FrameLayout rdaCtrlContainer
    ) {
        this.rootView = rootView;
        this.rdaBaseContainer = rdaBaseContainer;
        this.rdaCarContainer = rdaCarContainer;
        this.rdaContainer = rdaContainer;
        this.rdaCtrlContainer = rdaCtrlContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RdaActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RdaActivityCommonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent is passed only so the inflater can build matching layout params. Attaching is
        // done separately and only on request, and then parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.rda_activity_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RdaActivityCommonBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID here, so after a break id holds the first absent child,
        // e.g. rda_car_container when only the base container was found.
        int id;
        missingId:
        {
            id = R.id.rda_base_container;
            FrameLayout rdaBaseContainer = ViewBindings.findChildViewById(rootView, id);
            if (rdaBaseContainer == null) {
                break missingId;
            }

            id = R.id.rda_car_container;
            FrameLayout rdaCarContainer = ViewBindings.findChildViewById(rootView, id);
            if (rdaCarContainer == null) {
                break missingId;
            }

            // findChildViewById searches below rootView, not rootView itself, so the root entry is
            // taken by cast; a root that is not a RelativeLayout throws ClassCastException.
            RelativeLayout rdaContainer = (RelativeLayout) rootView;

            id = R.id.rda_ctrl_container;
            FrameLayout rdaCtrlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rdaCtrlContainer == null) {
                break missingId;
            }

            return new RdaActivityCommonBinding(
                (RelativeLayout) rootView,
                rdaBaseContainer,
                rdaCarContainer,
                rdaContainer,
                rdaCtrlContainer
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
