/*
 * Gives typed access to the ads_warning_tips layout. inflate builds the view tree and calls bind,
 * which finds an ImageView and a TextView by id and stores them with the LinearLayout root in one
 * instance. warningTipsLayout is the root itself, so two fields refer to one view.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsWarningTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView warningTipsIcon;

    @NonNull
    public final LinearLayout warningTipsLayout;

    @NonNull
    public final TextView warningUiTitleTxt;

    private AdsWarningTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView warningTipsIcon,
            @NonNull LinearLayout warningTipsLayout, @NonNull TextView warningUiTitleTxt) {
        this.rootView = rootView;
        this.warningTipsIcon = warningTipsIcon;
        this.warningTipsLayout = warningTipsLayout;
        this.warningUiTitleTxt = warningUiTitleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsWarningTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without container layout params; the caller adds it where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsWarningTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is explicit below. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_warning_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsWarningTipsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.warning_tips_icon;
            ImageView warningTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningTipsIcon == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A root that is not a LinearLayout therefore
            // throws ClassCastException before warning_ui_title_txt is checked, even if that view
            // is missing.
            LinearLayout warningTipsLayout = (LinearLayout) rootView;

            id = R.id.warning_ui_title_txt;
            TextView warningUiTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (warningUiTitleTxt == null) {
                break missingId;
            }

            return new AdsWarningTipsBinding((LinearLayout) rootView, warningTipsIcon,
                    warningTipsLayout, warningUiTitleTxt);
        }
        // id still holds whichever lookup failed: warning_tips_icon if the icon is absent,
        // otherwise warning_ui_title_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
