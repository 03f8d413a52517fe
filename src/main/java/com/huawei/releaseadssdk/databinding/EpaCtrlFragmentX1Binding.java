/*
 * Wraps the epa_ctrl_fragment_x1 layout, whose RelativeLayout root is the only view it exposes;
 * bind performs no child lookups, so any tree with a RelativeLayout root is accepted.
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

public final class EpaCtrlFragmentX1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private EpaCtrlFragmentX1Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpaCtrlFragmentX1Binding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a null root would be stored; the exception
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EpaCtrlFragmentX1Binding((RelativeLayout) rootView);
    }

    @NonNull
    public static EpaCtrlFragmentX1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpaCtrlFragmentX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; the addView below attaches it only when requested.
        View root = inflater.inflate(R.layout.epa_ctrl_fragment_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
