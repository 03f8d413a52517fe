/*
 * Binds the widget_sys_prepare_x1 layout, exposing only its RelativeLayout root. inflate builds
 * the tree and passes it to bind, which looks up no children. bind rejects a null view and stores
 * the cast root in both fields. It has the same shape as WidgetRdaSysPrepareX1Binding but inflates
 * a different layout resource.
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
 * WidgetSysPrepareX1Binding
 *
 */
public final class WidgetSysPrepareX1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final RelativeLayout widgetSysPrepare;

    private WidgetSysPrepareX1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout widgetSysPrepare) {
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
     * @return WidgetSysPrepareX1Binding
     */
    @NonNull
    public static WidgetSysPrepareX1Binding inflate(@NonNull LayoutInflater inflater) {
        // The root's layout_ attributes are ignored when no parent is given.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return WidgetSysPrepareX1Binding
     */
    @NonNull
    public static WidgetSysPrepareX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // A non-null parent is required when attachToParent is true, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.widget_sys_prepare_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return WidgetSysPrepareX1Binding
     */
    @NonNull
    public static WidgetSysPrepareX1Binding bind(@NonNull View rootView) {
        // A null cast would succeed silently, so this check is the only thing preventing a binding
        // with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a RelativeLayout.
        RelativeLayout widgetSysPrepare = (RelativeLayout) rootView;

        return new WidgetSysPrepareX1Binding((RelativeLayout) rootView, widgetSysPrepare);
    }
}
