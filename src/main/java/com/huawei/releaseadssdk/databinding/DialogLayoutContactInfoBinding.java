/*
 * Holds typed references into the dialog_layout_contact_info layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and hand it to bind. bind looks up five
 * IDs in turn and builds the binding only after every one is found; otherwise it throws a
 * NullPointerException that names the first absent resource.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class DialogLayoutContactInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btPositive;

    @NonNull
    public final TextView tvMessage;

    /**
     * Holds a LinearLayout even though the name starts with tv, so TextView methods such as
     * setText are not available on it.
     */
    @NonNull
    public final LinearLayout tvMessage2;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; an instance exists only after bind has confirmed every view.
     */
    private DialogLayoutContactInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btPositive,
            @NonNull TextView tvMessage, @NonNull LinearLayout tvMessage2, @NonNull TextView tvOperator,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btPositive = btPositive;
        this.tvMessage = tvMessage;
        this.tvMessage2 = tvMessage2;
        this.tvOperator = tvOperator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutContactInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the explicit addView below does, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_layout_contact_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutContactInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the error can name the missing view.
        int id;
        // Each step records its ID and breaks on a null result. If tv_message2 is absent,
        // bt_positive and tv_message are found first. The break then fires with id equal to
        // R.id.tv_message2, and tv_operator and tv_title are not searched.
        missingId:
        {
            id = R.id.bt_positive;
            TextView btPositive = ViewBindings.findChildViewById(rootView, id);
            if (btPositive == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_message2;
            LinearLayout tvMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage2 == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a root of another type throws
            // ClassCastException only after all five lookups succeed.
            return new DialogLayoutContactInfoBinding((ConstraintLayout) rootView, btPositive, tvMessage, tvMessage2,
                    tvOperator, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
