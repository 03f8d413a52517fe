/*
 * Gives typed access to the dialog_yn_onebtn_x1 layout: info and title text views and a single
 * button under a LinearLayout root. The root is also exposed as rootLayout. inflate builds the
 * tree and passes it to bind, which finds each ID in order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class DialogYnOnebtnX1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView info;

    @NonNull
    public final Button oneButton;

    /**
     * Refers to the root view itself, so it is the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    private DialogYnOnebtnX1Binding(@NonNull LinearLayout rootView, @NonNull TextView info, @NonNull Button oneButton,
            @NonNull LinearLayout rootLayout, @NonNull TextView title) {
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
    public static DialogYnOnebtnX1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYnOnebtnX1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; the root is attached only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_yn_onebtn_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYnOnebtnX1Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the error can name the missing view.
        int id;
        missingId:
        {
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

            // The root is cast before the title lookup, so a non-LinearLayout root fails with
            // ClassCastException even when title is the view that is missing.
            LinearLayout rootLayout2 = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogYnOnebtnX1Binding((LinearLayout) rootView, info, oneButton, rootLayout2, title);
        }
        // Only a break reaches this point, so id holds the ID whose search failed. With one_button
        // absent, the message names that resource and title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
