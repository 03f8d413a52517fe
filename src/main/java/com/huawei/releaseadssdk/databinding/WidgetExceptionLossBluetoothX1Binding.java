/*
 * Binds the widget_exception_loss_bluetooth_x1 layout, a RelativeLayout root with one status
 * ImageView, to typed fields. inflate produces the tree and delegates to bind; bind can also be
 * used directly on an existing tree. Because there is only one child to find, bind checks it
 * inline and throws a NullPointerException naming its resource name if it is absent. The root
 * itself fills both rootView and widgetExceptionLossBluetooth.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * WidgetExceptionLossBluetoothX1Binding
 *
 */
public final class WidgetExceptionLossBluetoothX1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView twoButtonWidgetBluetoothStatusImg;

    /**
     * Always the same object as rootView, taken from the root by a cast rather than an ID lookup.
     */
    @NonNull
    public final RelativeLayout widgetExceptionLossBluetooth;

    private WidgetExceptionLossBluetoothX1Binding(@NonNull RelativeLayout rootView,
        @NonNull ImageView twoButtonWidgetBluetoothStatusImg,
        @NonNull RelativeLayout widgetExceptionLossBluetooth) {
        this.rootView = rootView;
        this.twoButtonWidgetBluetoothStatusImg = twoButtonWidgetBluetoothStatusImg;
        this.widgetExceptionLossBluetooth = widgetExceptionLossBluetooth;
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
     * @return WidgetExceptionLossBluetoothX1Binding
     */
    @NonNull
    public static WidgetExceptionLossBluetoothX1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are ignored and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return WidgetExceptionLossBluetoothX1Binding
     */
    @NonNull
    public static WidgetExceptionLossBluetoothX1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; when attachToParent is true it must be
        // non-null, since addView is called on it next.
        View root = inflater.inflate(R.layout.widget_exception_loss_bluetooth_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return WidgetExceptionLossBluetoothX1Binding
     */
    @NonNull
    public static WidgetExceptionLossBluetoothX1Binding bind(@NonNull View rootView) {
        // With a single required child there is no labeled block: a missing image fails right
        // here, before any cast of the root.
        int id = R.id.two_button_widget_bluetooth_status_img;
        ImageView twoButtonWidgetBluetoothStatusImg = ViewBindings.findChildViewById(rootView, id);
        if (twoButtonWidgetBluetoothStatusImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException unless the inflated root is a RelativeLayout.
        RelativeLayout widgetExceptionLossBluetooth = (RelativeLayout) rootView;

        return new WidgetExceptionLossBluetoothX1Binding((RelativeLayout) rootView,
            twoButtonWidgetBluetoothStatusImg, widgetExceptionLossBluetooth);
    }
}
