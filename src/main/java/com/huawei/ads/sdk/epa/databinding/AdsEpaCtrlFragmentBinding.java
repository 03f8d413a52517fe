/*
 * Wraps the root RelativeLayout of the ads_epa_ctrl_fragment layout; no child views are looked up.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

/**
 * AdsEpaCtrlFragmentBinding
 *
 */
public final class AdsEpaCtrlFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private AdsEpaCtrlFragmentBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsEpaCtrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsEpaCtrlFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached, then added to parent only when attachToParent is true, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.ads_epa_ctrl_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsEpaCtrlFragmentBinding bind(@NonNull View rootView) {
        // Explicit null check, so a null root fails with a NullPointerException naming rootView
        // rather than inside the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException.
        return new AdsEpaCtrlFragmentBinding((RelativeLayout) rootView);
    }
}
