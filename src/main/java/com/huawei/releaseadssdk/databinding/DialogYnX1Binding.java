/*
 * Holds direct references to the views of the dialog_yn_x1 layout: a LinearLayout root with title
 * and info text, left and right buttons, and the warning layout, icon and message. The inflate
 * methods build the tree and hand it to bind, which resolves all seven children in a fixed order
 * and stops at the first one missing.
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

public final class DialogYnX1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView info;

    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;

    /**
     * Same object as rootView, reached by a cast in bind rather than by a lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView warningIco;

    @NonNull
    public final LinearLayout warningInfoLayout;

    @NonNull
    public final TextView warningMsg;

    private DialogYnX1Binding(@NonNull LinearLayout rootView, @NonNull TextView info, @NonNull Button leftBtn,
            @NonNull Button rightBtn, @NonNull LinearLayout rootLayout, @NonNull TextView title,
            @NonNull ImageView warningIco, @NonNull LinearLayout warningInfoLayout,
            @NonNull TextView warningMsg) {
        this.rootView = rootView;
        this.info = info;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.rootLayout = rootLayout;
        this.title = title;
        this.warningIco = warningIco;
        this.warningInfoLayout = warningInfoLayout;
        this.warningMsg = warningMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYnX1Binding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so that, after a break, it still holds the id that failed;
        // if left_btn and warning_msg were both absent, only left_btn would be reported because it
        // is searched first.
        missingId: {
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
            // Cast rather than searched; a root of another type throws ClassCastException here,
            // after the three earlier lookups have succeeded.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.warning_ico;
            ImageView warningIco = ViewBindings.findChildViewById(rootView, id);
            if (warningIco == null) {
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
            return new DialogYnX1Binding((LinearLayout) rootView, info, leftBtn, rightBtn, rootLayout, title,
                    warningIco, warningInfoLayout, warningMsg);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogYnX1Binding inflate(@NonNull LayoutInflater inflater) {
        // The returned tree is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYnX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater itself never attaches; the addView below attaches the root when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_yn_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
