/*
 * Binds the item_collection_0 layout to typed references for its root and six child views, so
 * callers reach each view through a final field instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves every required child in a fixed order. It either builds
 * the binding or throws, naming the first ID it could not find. The root ConstraintLayout is
 * exposed twice, through getRoot and through conRoot, and both hold the same object.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ItemCollection0Binding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot, which is what a caller adds to or returns as the
     * row's view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout conRoot;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final AppCompatTextView tvButton;

    @NonNull
    public final TextView tvDescTag1;

    @NonNull
    public final TextView tvDescTag2;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Private, so instances come only from bind, which passes a view here only after it was
     * actually found in the inflated tree.
     */
    private ItemCollection0Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conRoot, @NonNull AppCompatImageView ivIcon,
            @NonNull TextView textView5, @NonNull AppCompatTextView tvButton,
            @NonNull TextView tvDescTag1, @NonNull TextView tvDescTag2,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.conRoot = conRoot;
        this.ivIcon = ivIcon;
        this.textView5 = textView5;
        this.tvButton = tvButton;
        this.tvDescTag1 = tvDescTag1;
        this.tvDescTag2 = tvDescTag2;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollection0Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container, so its own
        // width and height attributes are dropped until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollection0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters; the
        // explicit addView below does the attaching and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_collection_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing a child throws only after its root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemCollection0Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        // id always holds the last ID tried, so after a break it names exactly the view that came
        // back null.
        missingId: {
            // The root is itself conRoot, so a root that is not a ConstraintLayout fails here with
            // a ClassCastException before any child lookup.
            ConstraintLayout conRoot = (ConstraintLayout) rootView;

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_button;
            AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            // Lookups run in this order and the first miss wins: if both tv_desc_tag1 and tv_name
            // are absent, the message names tv_desc_tag1.
            id = R.id.tv_desc_tag1;
            TextView tvDescTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescTag1 == null) {
                break missingId;
            }

            id = R.id.tv_desc_tag2;
            TextView tvDescTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescTag2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemCollection0Binding((ConstraintLayout) rootView, conRoot, ivIcon,
                    textView5, tvButton, tvDescTag1, tvDescTag2, tvName);
        }
        // getResourceName turns the numeric ID into a readable "package:id/name" string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
