/*
 * Gives typed access to the ads_fragment_rda_ctrl layout, whose ConstraintLayout root must hold a
 * RelativeLayout with id widget_container. inflate builds the tree and calls bind, which finds
 * that child and wraps both views in one instance. If the child is absent, bind throws a
 * NullPointerException with its resource name.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsFragmentRdaCtrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout widgetContainer;

    private AdsFragmentRdaCtrlBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsFragmentRdaCtrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsFragmentRdaCtrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params here. Attaching happens just below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ads_fragment_rda_ctrl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsFragmentRdaCtrlBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.widget_container;
            RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
            // ClassCastException. It runs only after the child was found.
            return new AdsFragmentRdaCtrlBinding((ConstraintLayout) rootView, widgetContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
