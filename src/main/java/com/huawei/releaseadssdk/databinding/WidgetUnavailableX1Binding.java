/*
 * Binds the widget_unavailable_x1 layout, a RelativeLayout root holding an icon, a message text, a
 * title text and an inner LinearLayout, to typed fields. inflate builds the tree and passes it to
 * bind, the single point where views are resolved. bind searches the four IDs in order and throws
 * a NullPointerException naming the first one not found, so a returned binding always holds all
 * four children.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * WidgetUnavailableX1Binding
 *
 */
public final class WidgetUnavailableX1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bluetoothConnectIconWarn;

    @NonNull
    public final TextView rdaUnavailableMsg;

    @NonNull
    public final TextView rdaUnavailableTitle;

    /**
     * A LinearLayout found by ID under the root, so it is a different view from the RelativeLayout
     * rootView.
     */
    @NonNull
    public final LinearLayout widgetRdaUnavailable;

    private WidgetUnavailableX1Binding(@NonNull RelativeLayout rootView,
        @NonNull ImageView bluetoothConnectIconWarn, @NonNull TextView rdaUnavailableMsg,
        @NonNull TextView rdaUnavailableTitle, @NonNull LinearLayout widgetRdaUnavailable) {
        this.rootView = rootView;
        this.bluetoothConnectIconWarn = bluetoothConnectIconWarn;
        this.rdaUnavailableMsg = rdaUnavailableMsg;
        this.rdaUnavailableTitle = rdaUnavailableTitle;
        this.widgetRdaUnavailable = widgetRdaUnavailable;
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
     * @return WidgetUnavailableX1Binding
     */
    @NonNull
    public static WidgetUnavailableX1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no layout params and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return WidgetUnavailableX1Binding
     */
    @NonNull
    public static WidgetUnavailableX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent lends layout params even when not attaching; attaching is done by addView
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_unavailable_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return WidgetUnavailableX1Binding
     */
    @NonNull
    public static WidgetUnavailableX1Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run as icon, message, title, then inner layout. A break leaves id on the failing
        // ID: if rda_unavailable_msg is absent, the error names it and the title and layout are
        // never searched.
        missingId:
        {
            id = R.id.bluetooth_connect_icon_warn;
            ImageView bluetoothConnectIconWarn = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothConnectIconWarn == null) {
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

            // The cast throws ClassCastException unless the root is a RelativeLayout.
            return new WidgetUnavailableX1Binding((RelativeLayout) rootView, bluetoothConnectIconWarn,
                rdaUnavailableMsg, rdaUnavailableTitle, widgetRdaUnavailable);
        }
        // Reached only after a break, so id holds the first missing view's ID, which is turned
        // into its resource name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
