/*
 * Binds the fragment_rpa_ctrl_x1 layout, which holds a one-button and a two-button widget under a
 * RelativeLayout root. Callers inflate through one of the two inflate methods or call bind on an
 * existing root. Each path ends in bind, which either returns a holder with both widgets found or
 * throws.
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

import com.huawei.ads.rpa.ui.view.OneButtonWidget;
import com.huawei.ads.rpa.ui.view.TwoButtonWidget;
import com.huawei.releaseadssdk.R;

public final class FragmentRpaCtrlX1Binding implements ViewBinding {
    @NonNull
    public final OneButtonWidget oneButtonWidget;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TwoButtonWidget twoButtonWidget;
    @NonNull
    public final RelativeLayout widgetContainer;

    private FragmentRpaCtrlX1Binding(@NonNull RelativeLayout rootView, @NonNull OneButtonWidget oneButtonWidget, @NonNull TwoButtonWidget twoButtonWidget, @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.oneButtonWidget = oneButtonWidget;
        this.twoButtonWidget = twoButtonWidget;
        this.widgetContainer = widgetContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRpaCtrlX1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRpaCtrlX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, and the root is added by hand
        // afterwards; the one-argument overload avoids that step for its null parent by passing
        // false.
        View root = inflater.inflate(R.layout.fragment_rpa_ctrl_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRpaCtrlX1Binding bind(@NonNull View rootView) {
        // Both widgets are required: with one_button_widget found and two_button_widget missing,
        // id holds the second and the NullPointerException message carries its resource name.
        int id = R.id.one_button_widget;
        OneButtonWidget oneButtonWidget = (OneButtonWidget) ViewBindings.findChildViewById(rootView, id);
        if (oneButtonWidget != null) {
            id = R.id.two_button_widget;
            TwoButtonWidget twoButtonWidget = (TwoButtonWidget) ViewBindings.findChildViewById(rootView, id);
            if (twoButtonWidget != null) {
                // The root view itself serves as the widget container.
                RelativeLayout widgetContainer = (RelativeLayout) rootView;
                // widgetContainer and getRoot return the same RelativeLayout, so changes through
                // either affect one view.
                return new FragmentRpaCtrlX1Binding((RelativeLayout) rootView, oneButtonWidget, twoButtonWidget, widgetContainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
