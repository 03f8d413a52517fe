/*
 * Wraps the layout_collection_data_bottom layout, which binds no child views, so the binding
 * exposes only its LinearLayout root. inflate creates the view tree and calls bind, which rejects
 * a null view and then casts it.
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
 * view绑定LayoutCollectionDataBottomBinding
 */

public final class LayoutCollectionDataBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutCollectionDataBottomBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCollectionDataBottomBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCollectionDataBottomBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean isAddToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; adding the view is
        // left to the check below.
        View inflate =
                layoutInflater.inflate(R.layout.layout_collection_data_bottom, viewGroup, false);
        // A true isAddToParent requires a non-null viewGroup, or addView throws.
        if (isAddToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutCollectionDataBottomBinding bind(@NonNull View view) {
        // Casting null would succeed and store a null root, so a null view is rejected here with a
        // NullPointerException whose message is rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new LayoutCollectionDataBottomBinding((LinearLayout) view);
    }
}
