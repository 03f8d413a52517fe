/*
 * Binds the widget_rda_sys_prepare_x1 layout, whose RelativeLayout root is the only view exposed.
 * inflate builds the tree and passes it to bind, which performs no child lookups. bind only checks
 * for null and casts the root, storing it in both fields.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.releaseadssdk.R;

/**
 * WidgetRdaSysPrepareX1Binding
 *
 */
public final class WidgetRdaSysPrepareX1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final RelativeLayout widgetSysPrepare;

    private WidgetRdaSysPrepareX1Binding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout widgetSysPrepare) {
        this.rootView = rootView;
        this.widgetSysPrepare = widgetSysPrepare;
    }

    /**
     * getRoot
     *
     * @return RelativeLayout
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @return WidgetRdaSysPrepareX1Binding
     */
    @NonNull
    public static WidgetRdaSysPrepareX1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes yield no layout params.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return WidgetRdaSysPrepareX1Binding
     */
    @NonNull
    public static WidgetRdaSysPrepareX1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.widget_rda_sys_prepare_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return WidgetRdaSysPrepareX1Binding
     */
    @NonNull
    public static WidgetRdaSysPrepareX1Binding bind(@NonNull View rootView) {
        // In Java a cast of null succeeds, so without this check a null rootView would produce a
        // binding with null fields. The message holds only the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a RelativeLayout.
        RelativeLayout widgetSysPrepare = (RelativeLayout) rootView;

        return new WidgetRdaSysPrepareX1Binding((RelativeLayout) rootView, widgetSysPrepare);
    }
}
