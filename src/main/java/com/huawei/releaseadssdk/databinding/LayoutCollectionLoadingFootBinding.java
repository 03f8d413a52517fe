/*
 * Binds the layout_collection_loading_foot layout: a LinearLayout root holding one
 * HwLoadingProgressView with the id iv_loading. inflate builds the view tree and passes it to
 * bind, which checks for that single child and then casts the root into the binding.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

/**
 * view绑定LayoutCollectionLoadingFootBinding
 */
public final class LayoutCollectionLoadingFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HwLoadingProgressView ivLoading;

    private LayoutCollectionLoadingFootBinding(@NonNull LinearLayout rootView,
        @NonNull HwLoadingProgressView ivLoading) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollectionLoadingFootBinding inflate(
        @NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment; the caller places the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCollectionLoadingFootBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean isAddToParent) {
        // The parent is used for layout parameters only; attachToRoot is false.
        View root = layoutInflater.inflate(R.layout.layout_collection_loading_foot, viewGroup,
                false);
        // When true, viewGroup must be non-null, or addView throws.
        if (isAddToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static LayoutCollectionLoadingFootBinding bind(@NonNull View view) {
        int id = R.id.iv_loading;
        // The result is cast to HwLoadingProgressView on assignment; a view of another class under
        // iv_loading throws ClassCastException.
        HwLoadingProgressView ivLoading = ViewBindings.findChildViewById(view, id);
        // With only one required child, the missing-view error is thrown inline instead of through
        // a helper, and the message carries the full resource name of iv_loading.
        if (ivLoading == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        // The root is cast only after the child check, so a missing child is reported before a
        // wrong root type.
        LinearLayout rootView = (LinearLayout) view;
        return new LayoutCollectionLoadingFootBinding(rootView, ivLoading);
    }
}
