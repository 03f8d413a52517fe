/*
 * Holds direct references to the epa_top layout: a LinearLayout root and a back image view. bind
 * looks up the single child and casts the root; both inflate methods route through it.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class EpaTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Same object as rootView, filled by casting the root.
     */
    @NonNull
    public final LinearLayout epaTitleLayout;

    private EpaTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout epaTitleLayout) {
        this.rootView = rootView;
        this.back = back;
        this.epaTitleLayout = epaTitleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpaTopBinding bind(@NonNull View rootView) {
        // With only one lookup, the failure is handled inline instead of through a labeled block.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            // Converts the id to its resource name so the message names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Cast after the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException only when back was found.
        LinearLayout epaTitleLayout = (LinearLayout) rootView;
        return new EpaTopBinding((LinearLayout) rootView, back, epaTitleLayout);
    }

    @NonNull
    public static EpaTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.epa_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
