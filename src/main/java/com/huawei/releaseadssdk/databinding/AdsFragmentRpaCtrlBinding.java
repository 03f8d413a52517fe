/*
 * Binds ads_fragment_rpa_ctrl, whose RelativeLayout root holds a one-button and a two-button
 * widget. bind requires both widgets and looks them up in that order, throwing with the resource
 * name of the first one absent. The root itself is stored twice, as rootView and as
 * widgetContainer.
 */
package com.huawei.releaseadssdk.databinding;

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

/**
 * A view Binding object class for the layout ads_fragment_rpa_ctrl.xml.
 */
public final class AdsFragmentRpaCtrlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OneBtnWidget oneButtonWidget;

    @NonNull
    public final TwoBtnWidget twoButtonWidget;

    /**
     * Alias of rootView: bind assigns the root here rather than searching for it.
     */
    @NonNull
    public final RelativeLayout widgetContainer;

    private AdsFragmentRpaCtrlBinding(@NonNull RelativeLayout rootView, @NonNull OneBtnWidget oneButtonWidget,
            @NonNull TwoBtnWidget twoButtonWidget, @NonNull RelativeLayout widgetContainer) {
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
    public static AdsFragmentRpaCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so root is the layout root; when attaching, parent must be non-null.
        View root = inflater.inflate(R.layout.ads_fragment_rpa_ctrl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsFragmentRpaCtrlBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // id is set before the lookup so a break leaves it naming the absent widget. If both
            // widgets are absent, one_button_widget is reported, since it is checked first.
            id = R.id.one_button_widget;
            OneBtnWidget oneButtonWidget = ViewBindings.findChildViewById(rootView, id);
            if (oneButtonWidget == null) {
                break missingId;
            }

            id = R.id.two_button_widget;
            TwoBtnWidget twoButtonWidget = ViewBindings.findChildViewById(rootView, id);
            if (twoButtonWidget == null) {
                break missingId;
            }

            // No lookup, so no null check is needed; a root of another class fails this cast.
            RelativeLayout widgetContainer = (RelativeLayout) rootView;

            return new AdsFragmentRpaCtrlBinding((RelativeLayout) rootView, oneButtonWidget, twoButtonWidget,
                    widgetContainer);
        }
        // getResourceName yields the package:type/entry form of id, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
