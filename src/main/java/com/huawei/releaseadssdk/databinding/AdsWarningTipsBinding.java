/*
 * Gives typed access to the ads_warning_tips layout: an icon, a title text and the LinearLayout
 * root. Either inflate overload produces the root and passes it to bind. bind finds the two
 * children by id and reuses the root itself as the layout field. Any missing child ends in an
 * exception that names its id.
 */
package com.huawei.releaseadssdk.databinding;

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

    /**
     * Refers to the same object as rootView, not to a separate child, so changes made through
     * either reference affect the same view.
     */
    @NonNull
    public final LinearLayout warningTipsLayout;

    @NonNull
    public final TextView warningUiTitleTxt;

    /**
     * Only bind calls this, after both lookups succeeded.
     */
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsWarningTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, the inflater applies the parent's layout parameters but returns the
        // new root; a true attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.ads_warning_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsWarningTipsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below while id still holds the id that was not
        // found.
        missingId: {
            id = R.id.warning_tips_icon;
            ImageView warningTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningTipsIcon == null) {
                break missingId;
            }

            // No lookup is done here, so this step cannot break. A root that is not a LinearLayout
            // fails with a ClassCastException instead of the missing-view error.
            LinearLayout warningTipsLayout = (LinearLayout) rootView;

            id = R.id.warning_ui_title_txt;
            TextView warningUiTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (warningUiTitleTxt == null) {
                break missingId;
            }

            return new AdsWarningTipsBinding((LinearLayout) rootView, warningTipsIcon, warningTipsLayout,
                    warningUiTitleTxt);
        }
        // Example: if the icon is found but warning_ui_title_txt is not, id equals
        // R.id.warning_ui_title_txt and the message ends with its resource name, of the form
        // package:id/warning_ui_title_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
