/*
 * Gives typed, non-null access to the views of the welcome-login layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id in
 * declaration order and either returns a binding with every field set or throws an error that
 * names the first id it could not find.
 */
package com.velleria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ias.widget.TitleBarLayout;
import com.velleria.sdk.R;

/**
 * View binding of layout/ias_activity_welcome_login.xml.
 */
public final class IasActivityWelcomeLoginBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to LinearLayout; it is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarLayout titlebar;

    @NonNull
    public final TextView tvN;

    @NonNull
    public final EditText idMainLoginInputPhone;

    @NonNull
    public final ImageView ivBtnClear;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final CheckBox cbxAgree;

    @NonNull
    public final TextView tvPrivacy;

    /**
     * The constructor is private, so every binding comes from bind, which has already checked each
     * view for null.
     */
    private IasActivityWelcomeLoginBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titlebar, @NonNull TextView tvN, @NonNull EditText idMainLoginInputPhone, @NonNull ImageView ivBtnClear, @NonNull TextView tvNextStep, @NonNull CheckBox cbxAgree, @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.tvN = tvN;
        this.idMainLoginInputPhone = idMainLoginInputPhone;
        this.ivBtnClear = ivBtnClear;
        this.tvNextStep = tvNextStep;
        this.cbxAgree = cbxAgree;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout attributes are not resolved
     * against any container.
     */
    @NonNull
    public static IasActivityWelcomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IasActivityWelcomeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets parent supply layout parameters while this method does the adding
        // itself. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.ias_activity_welcome_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a view is missing the error is thrown while the root
        // already sits in parent.
        return bind(root);
    }

    @NonNull
    public static IasActivityWelcomeLoginBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that was not found.
        // Because lookups follow field order, only the first missing view is named.
        int id;
        missingId: {
            id = R.id.titlebar;
            // The lookup searches the views beneath rootView, never rootView itself, and returns
            // null when none has the id.
            TitleBarLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_n;
            TextView tvN = ViewBindings.findChildViewById(rootView, id);
            if (tvN == null) {
                break missingId;
            }

            id = R.id.id_main_login_input_phone;
            EditText idMainLoginInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (idMainLoginInputPhone == null) {
                break missingId;
            }

            id = R.id.iv_btn_clear;
            ImageView ivBtnClear = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnClear == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.cbx_agree;
            CheckBox cbxAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbxAgree == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException
            // here, even after all the lookups passed.
            return new IasActivityWelcomeLoginBinding((LinearLayout) rootView, titlebar, tvN, idMainLoginInputPhone, ivBtnClear, tvNextStep, cbxAgree, tvPrivacy);
        }
        // Turns the integer id into its full resource name, of the form package:id/tv_privacy, so
        // the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
