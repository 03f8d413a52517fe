/*
 * Binds the warning_tips_x1 layout to typed fields for an icon, an inner LinearLayout and a title
 * text under a LinearLayout root. inflate builds the tree with the optional parent's layout params
 * and passes it to bind, the single place where views are resolved. bind searches the three IDs in
 * a fixed order and stops at the first one not found, throwing a NullPointerException that names
 * it. Unlike WarningTipsBinding, the warning_tips_layout view here is looked up by ID instead of
 * being the root.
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

/**
 * WarningTipsX1Binding
 *
 */
public final class WarningTipsX1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView warningTipsIcon;

    /**
     * Found by R.id.warning_tips_layout under the root, so it is a separate view from rootView.
     */
    @NonNull
    public final LinearLayout warningTipsLayout;

    @NonNull
    public final TextView warningUiTitleTxt;

    private WarningTipsX1Binding(@NonNull LinearLayout rootView, @NonNull ImageView warningTipsIcon,
        @NonNull LinearLayout warningTipsLayout, @NonNull TextView warningUiTitleTxt) {
        this.rootView = rootView;
        this.warningTipsIcon = warningTipsIcon;
        this.warningTipsLayout = warningTipsLayout;
        this.warningUiTitleTxt = warningUiTitleTxt;
    }

    /**
     * getRoot
     *
     * @return LinearLayout
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @return WarningTipsX1Binding
     */
    @NonNull
    public static WarningTipsX1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return WarningTipsX1Binding
     */
    @NonNull
    public static WarningTipsX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated unattached so that addView below does the attaching; attachToParent true
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.warning_tips_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return WarningTipsX1Binding
     */
    @NonNull
    public static WarningTipsX1Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run as icon, inner layout, then title. A break leaves id on the failing ID, so
        // if both the layout and the title are absent, only warning_tips_layout is reported.
        missingId:
        {
            id = R.id.warning_tips_icon;
            ImageView warningTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningTipsIcon == null) {
                break missingId;
            }

            id = R.id.warning_tips_layout;
            LinearLayout warningTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningTipsLayout == null) {
                break missingId;
            }

            id = R.id.warning_ui_title_txt;
            TextView warningUiTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (warningUiTitleTxt == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, or it throws
            // ClassCastException.
            return new WarningTipsX1Binding((LinearLayout) rootView, warningTipsIcon, warningTipsLayout,
                warningUiTitleTxt);
        }
        // Reached only through a break, so id always holds the first ID whose view was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
