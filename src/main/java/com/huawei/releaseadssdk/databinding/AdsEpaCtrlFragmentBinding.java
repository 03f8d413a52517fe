/*
 * Wraps the root RelativeLayout of ads_epa_ctrl_fragment; the layout exposes no child views, so
 * bind only checks the root and casts it.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

/**
 * A view Binding object class for the layout ads_epa_ctrl_fragment.xml.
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
    public static AdsEpaCtrlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then attaches by
        // hand when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.ads_epa_ctrl_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsEpaCtrlFragmentBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so a null root is rejected here with a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root other than a RelativeLayout fails this cast with ClassCastException.
        return new AdsEpaCtrlFragmentBinding((RelativeLayout) rootView);
    }
}
