/*
 * Holds direct references to the views of the dialog_yn_onetbn_common layout: a LinearLayout root,
 * two text views and one button. Both inflate methods build the tree and pass it to bind, which
 * looks up each required child once, in a fixed order, and throws at the first one missing.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class DialogYnOnetbnCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView info;

    @NonNull
    public final Button oneButton;

    /**
     * Same object as rootView, filled in bind by casting the root rather than by a lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    private DialogYnOnetbnCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView info,
            @NonNull Button oneButton, @NonNull LinearLayout rootLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.info = info;
        this.oneButton = oneButton;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYnOnetbnCommonBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before searching, so a break leaves id naming the first
        // view not found; with info present but one_button absent, the message below names
        // one_button.
        missingId: {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.one_button;
            Button oneButton = ViewBindings.findChildViewById(rootView, id);
            if (oneButton == null) {
                break missingId;
            }
            // The root is cast here instead of being searched among its children; a root that is
            // not a LinearLayout fails with ClassCastException after info and one_button have been
            // found.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new DialogYnOnetbnCommonBinding((LinearLayout) rootView, info, oneButton, rootLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogYnOnetbnCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYnOnetbnCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the inflater can compute layout parameters; attaching happens
        // below, so attachToParent true with a null parent throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.dialog_yn_onetbn_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
