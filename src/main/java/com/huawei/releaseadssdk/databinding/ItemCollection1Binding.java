/*
 * Binds the item_collection_1 layout to typed fields for its ConstraintLayout root and four
 * children: icon, textView5, button and name. inflate builds the view tree and hands it to bind.
 * bind looks the children up one by one and returns a binding only if all four exist; otherwise it
 * throws with the missing view's resource name. getRoot and conRoot return the same root object.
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

public final class ItemCollection1Binding implements ViewBinding {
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
    public final AppCompatTextView tvName;

    /**
     * Reached only from bind, after every child has been found, so no field is ever null.
     */
    private ItemCollection1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout conRoot, @NonNull AppCompatImageView ivIcon,
            @NonNull TextView textView5, @NonNull AppCompatTextView tvButton,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.conRoot = conRoot;
        this.ivIcon = ivIcon;
        this.textView5 = textView5;
        this.tvButton = tvButton;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollection1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the row is detached and its root layout parameters are
        // not resolved until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollection1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is left to addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_collection_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollection1Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path with id
        // still set to that lookup's ID.
        missingId: {
            // Casting the root comes first, so a layout whose root is not a ConstraintLayout
            // throws ClassCastException instead of the missing-view error.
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

            // tv_name is checked last; if it is the only absent view, the three earlier lookups
            // all succeed and the message reports tv_name.
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemCollection1Binding((ConstraintLayout) rootView, conRoot, ivIcon,
                    textView5, tvButton, tvName);
        }
        // Reached only by a break; the resource name gives the exception a readable ID rather than
        // a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
