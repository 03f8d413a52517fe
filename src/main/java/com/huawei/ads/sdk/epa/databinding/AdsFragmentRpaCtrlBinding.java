/*
 * Gives typed access to the ads_fragment_rpa_ctrl layout. inflate builds the view tree and calls
 * bind, which finds a OneBtnWidget and a TwoBtnWidget by id and holds them with the RelativeLayout
 * root in one instance. Both widgets are required; binding stops at the first missing one with a
 * NullPointerException naming its id.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.sdk.epa.view.OneBtnWidget;
import com.huawei.ads.sdk.epa.view.TwoBtnWidget;
import com.huawei.releaseadssdk.R;

public final class AdsFragmentRpaCtrlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OneBtnWidget oneButtonWidget;

    @NonNull
    public final TwoBtnWidget twoButtonWidget;

    @NonNull
    public final RelativeLayout widgetContainer;

    private AdsFragmentRpaCtrlBinding(@NonNull RelativeLayout rootView,
            @NonNull OneBtnWidget oneButtonWidget, @NonNull TwoBtnWidget twoButtonWidget,
            @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.oneButtonWidget = oneButtonWidget;
        this.twoButtonWidget = twoButtonWidget;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsFragmentRpaCtrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsFragmentRpaCtrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToParent true needs a non-null parent
        // for the addView call below.
        View root = inflater.inflate(R.layout.ads_fragment_rpa_ctrl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsFragmentRpaCtrlBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.one_button_widget;
            OneBtnWidget oneButtonWidget = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidget == null) {
                break missingId;
            }

            id = R.id.two_button_widget;
            // findChildViewById is generic, so the declared local type sets the cast. A view with
            // this id but another class fails with ClassCastException here rather than later at
            // use.
            TwoBtnWidget twoButtonWidget = ViewBindings.findChildViewById(rootView, id);
            if (twoButtonWidget == null) {
                break missingId;
            }

            // The container is the root itself, not a separate child, so widgetContainer and
            // getRoot() refer to one view.
            RelativeLayout widgetContainer = (RelativeLayout) rootView;

            return new AdsFragmentRpaCtrlBinding((RelativeLayout) rootView, oneButtonWidget,
                    twoButtonWidget, widgetContainer);
        }
        // Reached only through a break, with id holding the id of the first missing widget.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
