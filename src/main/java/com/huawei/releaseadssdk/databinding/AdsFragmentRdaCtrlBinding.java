/*
 * Binds the ads_fragment_rda_ctrl layout: a ConstraintLayout root holding one required
 * RelativeLayout, widgetContainer. bind looks that child up by id and throws with its resource
 * name if it is absent. The root itself is only cast, not looked up.
 */
package com.huawei.releaseadssdk.databinding;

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

/**
 * A view Binding object class for the layout ads_fragment_rda_ctrl.xml.
 */
public final class AdsFragmentRdaCtrlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A child found under the root, not the root itself.
     */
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
    public static AdsFragmentRdaCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so root is the layout root; parent must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.ads_fragment_rda_ctrl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsFragmentRdaCtrlBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.widget_container;
            RelativeLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetContainer == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; a root that is not a ConstraintLayout fails
            // here with ClassCastException.
            return new AdsFragmentRdaCtrlBinding((ConstraintLayout) rootView, widgetContainer);
        }
        // id still holds R.id.widget_container, the only lookup, so the message always names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
