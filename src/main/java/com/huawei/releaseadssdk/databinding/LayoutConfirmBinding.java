/*
 * Binds the layout_confirm layout, a ConstraintLayout holding an authorization block with an icon
 * and text, title, tips, warning, cancel and confirm texts, and a divider view. inflate creates
 * the view tree and hands it to bind, which looks up the nine children through nested null checks
 * and builds the binding only in the innermost branch. clState is not looked up: it is the root
 * itself, so rootView and clState hold the same object. Any missing child drops out of the nesting
 * to one shared throw.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * view绑定LayoutConfirmBinding
 */

public final class LayoutConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAuthorization;

    @NonNull
    public final ConstraintLayout clState;

    @NonNull
    public final ImageView ivAuthorization;

    @NonNull
    public final TextView tvAuthorization;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWarning;

    /**
     * Holds the child found under R.id.view, not the root; in bind the local named divider carries
     * it.
     */
    @NonNull
    public final View view;

    /**
     * Private; bind supplies the cast root twice, once as rootView and once as clState.
     */
    private LayoutConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAuthorization, @NonNull ConstraintLayout clState,
            @NonNull ImageView ivAuthorization, @NonNull TextView tvAuthorization, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvTips, @NonNull TextView tvTitle,
            @NonNull TextView tvWarning, @NonNull View view) {
        this.rootView = rootView;
        this.clAuthorization = clAuthorization;
        this.clState = clState;
        this.ivAuthorization = ivAuthorization;
        this.tvAuthorization = tvAuthorization;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutConfirmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A detached tree with no parent; the caller attaches the returned root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutConfirmBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isAddToParent) {
        // attachToRoot is false; the parent only shapes layout parameters unless isAddToParent
        // adds the view below.
        View inflate = layoutInflater.inflate(R.layout.layout_confirm, viewGroup, false);
        // When this is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (isAddToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutConfirmBinding bind(@NonNull View view) {
        // Each child that is found opens a deeper if. id is updated before every lookup, so when a
        // check fails, control drops to the throw at the end with id still naming the child that
        // was not found.
        int id = R.id.cl_authorization;
        ConstraintLayout clAuthorization = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clAuthorization != null) {
            // The root is cast as soon as the first child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining lookups.
            ConstraintLayout clState = (ConstraintLayout) view;
            id = R.id.iv_authorization;
            ImageView ivAuthorization = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivAuthorization != null) {
                id = R.id.tv_authorization;
                TextView tvAuthorization = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvAuthorization != null) {
                    id = R.id.tv_cancel;
                    TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvCancel != null) {
                        id = R.id.tv_confirm;
                        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvConfirm != null) {
                            id = R.id.tv_tips;
                            TextView tvTips = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvTips != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    id = R.id.tv_warning;
                                    TextView tvWarning = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvWarning != null) {
                                        // R.id.view is the id of an ordinary child; it is the last
                                        // of the required lookups.
                                        id = R.id.view;
                                        View divider = ViewBindings.findChildViewById(view, id);
                                        if (divider != null) {
                                            // Reached only when all nine lookups succeed; the cast
                                            // root fills both the rootView and clState parameters.
                                            return new LayoutConfirmBinding(clState,
                                                    clAuthorization, clState, ivAuthorization,
                                                    tvAuthorization, tvCancel, tvConfirm, tvTips,
                                                    tvTitle, tvWarning, divider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed null check, since the success path returns above. For
        // example, if tv_tips is absent, id equals R.id.tv_tips here and the message names
        // tv_tips.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
