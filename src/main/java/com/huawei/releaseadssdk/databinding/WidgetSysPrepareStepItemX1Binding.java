/*
 * Binds the widget_sys_prepare_step_item_x1 layout to typed fields for an icon, a retry button, an
 * error text, a ListView and a step title under a LinearLayout root. inflate creates the tree from
 * the layout resource, optionally adds it to a parent, and passes it to bind. bind resolves the
 * five children by ID in a fixed order, and the first one absent ends binding with a
 * NullPointerException naming it. The returned object therefore either holds all five views or is
 * never created.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * WidgetSysPrepareStepItemX1Binding
 *
 */
public final class WidgetSysPrepareStepItemX1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bluetoothConnectIconPrepare;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final TextView checkErrorTxt;

    /**
     * A plain ListView reference; its adapter and rows are set up outside this binding.
     */
    @NonNull
    public final ListView checkPrepareListView;

    @NonNull
    public final TextView checkStepTitle;

    private WidgetSysPrepareStepItemX1Binding(@NonNull LinearLayout rootView,
        @NonNull ImageView bluetoothConnectIconPrepare, @NonNull Button btnRetry,
        @NonNull TextView checkErrorTxt, @NonNull ListView checkPrepareListView,
        @NonNull TextView checkStepTitle) {
        this.rootView = rootView;
        this.bluetoothConnectIconPrepare = bluetoothConnectIconPrepare;
        this.btnRetry = btnRetry;
        this.checkErrorTxt = checkErrorTxt;
        this.checkPrepareListView = checkPrepareListView;
        this.checkStepTitle = checkStepTitle;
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
     * @return WidgetSysPrepareStepItemX1Binding
     */
    @NonNull
    public static WidgetSysPrepareStepItemX1Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored and the view stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param parent parent
     * @param attachToParent attachToParent
     * @return WidgetSysPrepareStepItemX1Binding
     */
    @NonNull
    public static WidgetSysPrepareStepItemX1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets the parent supply layout
        // params even when the caller does not attach. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.widget_sys_prepare_step_item_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return WidgetSysPrepareStepItemX1Binding
     */
    @NonNull
    public static WidgetSysPrepareStepItemX1Binding bind(@NonNull View rootView) {
        int id;
        // The order of lookups is icon, retry button, error text, list, then step title. Each
        // failure breaks out with id set to the ID just tried. For example, if btn_retry and
        // check_error_txt are both absent, the exception names btn_retry only, and the remaining
        // lookups never run.
        missingId:
        {
            id = R.id.bluetooth_connect_icon_prepare;
            ImageView bluetoothConnectIconPrepare = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothConnectIconPrepare == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.check_error_txt;
            TextView checkErrorTxt = ViewBindings.findChildViewById(rootView, id);
            if (checkErrorTxt == null) {
                break missingId;
            }

            id = R.id.check_prepare_list_view;
            ListView checkPrepareListView = ViewBindings.findChildViewById(rootView, id);
            if (checkPrepareListView == null) {
                break missingId;
            }

            id = R.id.check_step_title;
            TextView checkStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkStepTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout, even when all
            // five children were found.
            return new WidgetSysPrepareStepItemX1Binding((LinearLayout) rootView, bluetoothConnectIconPrepare,
                btnRetry, checkErrorTxt, checkPrepareListView, checkStepTitle);
        }
        // The ID is converted to its full resource name, so the message identifies the view
        // without a numeric lookup.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
