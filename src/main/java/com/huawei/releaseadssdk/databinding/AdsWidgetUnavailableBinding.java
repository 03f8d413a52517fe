/*
 * Gives typed access to the ads_widget_unavailable layout: a RelativeLayout root plus two
 * LinearLayouts, two TextViews and a Button located by id. Either inflate overload builds the tree
 * and hands the root to bind. bind resolves the five children one after another and stops at the
 * first absent id with an exception naming it. Only when all five resolve does it construct the
 * instance, whose public fields then give the caller direct access to those views.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsWidgetUnavailableBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adsLayoutUnavailableContent;

    @NonNull
    public final TextView rdaUnavailableMsg;

    @NonNull
    public final TextView rdaUnavailableTitle;

    /**
     * A descendant found by id, unlike the root, which is a RelativeLayout; it is not the same
     * object as rootView.
     */
    @NonNull
    public final LinearLayout widgetRdaUnavailable;

    @NonNull
    public final Button widgetUnavailableBackBtn;

    /**
     * Only bind invokes this, after every lookup returned a view, so none of the six fields can be
     * null.
     */
    private AdsWidgetUnavailableBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adsLayoutUnavailableContent, @NonNull TextView rdaUnavailableMsg,
            @NonNull TextView rdaUnavailableTitle, @NonNull LinearLayout widgetRdaUnavailable,
            @NonNull Button widgetUnavailableBackBtn) {
        this.rootView = rootView;
        this.adsLayoutUnavailableContent = adsLayoutUnavailableContent;
        this.rdaUnavailableMsg = rdaUnavailableMsg;
        this.rdaUnavailableTitle = rdaUnavailableTitle;
        this.widgetRdaUnavailable = widgetRdaUnavailable;
        this.widgetUnavailableBackBtn = widgetUnavailableBackBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsWidgetUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsWidgetUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives the parent only for layout parameters and returns the new root
        // because attach is false. addView attaches the root when requested and needs a non-null
        // parent in that case.
        View root = inflater.inflate(R.layout.ads_widget_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsWidgetUnavailableBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that a break carries the failing id to the throw.
        // Lookups follow the order written, which decides which view is named when more than one
        // is missing.
        missingId: {
            id = R.id.ads_layout_unavailable_content;
            // findChildViewById looks through rootView's descendants and returns null if no view
            // has this id; a wrongly typed match throws a ClassCastException at the assignment.
            LinearLayout adsLayoutUnavailableContent = ViewBindings.findChildViewById(rootView, id);
            if (adsLayoutUnavailableContent == null) {
                break missingId;
            }

            id = R.id.rda_unavailable_msg;
            TextView rdaUnavailableMsg = ViewBindings.findChildViewById(rootView, id);
            if (rdaUnavailableMsg == null) {
                break missingId;
            }

            id = R.id.rda_unavailable_title;
            TextView rdaUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
            if (rdaUnavailableTitle == null) {
                break missingId;
            }

            id = R.id.widget_rda_unavailable;
            LinearLayout widgetRdaUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (widgetRdaUnavailable == null) {
                break missingId;
            }

            id = R.id.widget_unavailable_back_btn;
            Button widgetUnavailableBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (widgetUnavailableBackBtn == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new AdsWidgetUnavailableBinding((RelativeLayout) rootView, adsLayoutUnavailableContent,
                    rdaUnavailableMsg, rdaUnavailableTitle, widgetRdaUnavailable, widgetUnavailableBackBtn);
        }
        // Example: the first three lookups succeed and widget_rda_unavailable fails. id then
        // equals R.id.widget_rda_unavailable, so the exception message ends with a resource name
        // of the form package:id/widget_rda_unavailable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
