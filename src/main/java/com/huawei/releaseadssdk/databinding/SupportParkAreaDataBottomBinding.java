/*
 * Wraps the support_park_area_data_bottom layout and exposes only its LinearLayout root, since no
 * child views are looked up. inflate inflates the layout and passes its root to bind, which checks
 * it for null and casts it.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

/**
 * 停车场数据
 *
 */
public final class SupportParkAreaDataBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SupportParkAreaDataBottomBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportParkAreaDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportParkAreaDataBottomBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching is done by hand after inflation, so a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.support_park_area_data_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportParkAreaDataBottomBinding bind(@NonNull View rootView) {
        // With no ID lookups, this null check is the only validation; a root that is not a
        // LinearLayout still fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SupportParkAreaDataBottomBinding((LinearLayout) rootView);
    }
}
