/*
 * Binds the dialog_yn_common layout: a LinearLayout root holding info and title text views, left
 * and right buttons, and a warning block of icon, layout and message. bind checks the IDs in a
 * fixed order and builds the instance only when all are found. rootLayout is not looked up by ID;
 * it is the root view itself, so rootLayout and getRoot() return the same object.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class DialogYnCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView info;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;

    /**
     * Same object as rootView; bind assigns it from the cast root instead of finding it by ID.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final LinearLayout warningInfoLayout;

    @NonNull
    public final TextView warningMsg;

    private DialogYnCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView info, @NonNull Button leftBtn,
            @NonNull Button rightBtn, @NonNull LinearLayout rootLayout, @NonNull TextView title,
            @NonNull ImageView warningIcon, @NonNull LinearLayout warningInfoLayout, @NonNull TextView warningMsg) {
        this.rootView = rootView;
        this.info = info;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.rootLayout = rootLayout;
        this.title = title;
        this.warningIcon = warningIcon;
        this.warningInfoLayout = warningInfoLayout;
        this.warningMsg = warningMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYnCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYnCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.dialog_yn_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYnCommonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the error can name the missing view.
        int id;
        // A null lookup jumps past the constructor call to the error code with id still set to the
        // failed ID. With warning_icon absent, id is R.id.warning_icon, and the two warning
        // lookups after it are skipped.
        missingId:
        {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.left_btn;
            Button leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            Button rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            // The root is cast here, between the button and title lookups. A root that is not a
            // LinearLayout therefore throws ClassCastException before title or any warning view is
            // checked, even if one of those is missing.
            LinearLayout rootLayout2 = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning_icon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            id = R.id.warning_info_layout;
            LinearLayout warningInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningInfoLayout == null) {
                break missingId;
            }

            id = R.id.warning_msg;
            TextView warningMsg = ViewBindings.findChildViewById(rootView, id);
            if (warningMsg == null) {
                break missingId;
            }

            // rootView is cast again for the private root field; both casts yield the same
            // LinearLayout.
            return new DialogYnCommonBinding((LinearLayout) rootView, info, leftBtn, rightBtn, rootLayout2, title,
                    warningIcon, warningInfoLayout, warningMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
