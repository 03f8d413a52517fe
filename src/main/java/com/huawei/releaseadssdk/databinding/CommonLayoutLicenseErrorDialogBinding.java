/*
 * Wraps the common_layout_license_error_dialog layout, which has a ConstraintLayout root, and
 * holds its two required text views, btPositive and tvMessage. inflate builds the layout and
 * passes it to bind, which checks btPositive first and then tvMessage. bind either returns the
 * binding or throws an exception naming the first id it could not find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CommonLayoutLicenseErrorDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btPositive;

    @NonNull
    public final TextView tvMessage;

    private CommonLayoutLicenseErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btPositive,
                                                  @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btPositive = btPositive;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutLicenseErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutLicenseErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and adds the root itself only when asked, so bind always receives the
        // inflated root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_layout_license_error_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutLicenseErrorDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
                {
                    id = R.id.bt_positive;
                    TextView btPositive = ViewBindings.findChildViewById(rootView, id);
                    // Only when btPositive is found is tvMessage searched, so if both are missing
                    // the message names bt_positive.
                    if (btPositive != null) {
                        id = R.id.tv_message;
                        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                        if (tvMessage != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout.
                            return new CommonLayoutLicenseErrorDialogBinding((ConstraintLayout) rootView, btPositive,
                                    tvMessage);
                        }
                    }
                }
        // id still holds the failing lookup, which getResourceName turns into package:id/entry
        // text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
