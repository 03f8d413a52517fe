/*
 * Gives typed access to the ads_widget_sys_prepare_step_item layout. inflate builds the view tree
 * and calls bind, which finds a Button, two TextViews, a ListView and an ImageView by id. It
 * stores them with the LinearLayout root in one instance. All five are required, and binding stops
 * at the first missing one with a NullPointerException that names its resource.
 */
package com.huawei.ads.sdk.epa.databinding;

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

public final class AdsWidgetSysPrepareStepItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final TextView checkErrorTxt;

    @NonNull
    public final ListView checkPrepareListView;

    @NonNull
    public final TextView checkStepTitle;

    @NonNull
    public final ImageView rpaWarningImg;

    private AdsWidgetSysPrepareStepItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnRetry, @NonNull TextView checkErrorTxt,
            @NonNull ListView checkPrepareListView, @NonNull TextView checkStepTitle,
            @NonNull ImageView rpaWarningImg) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.checkErrorTxt = checkErrorTxt;
        this.checkPrepareListView = checkPrepareListView;
        this.checkStepTitle = checkStepTitle;
        this.rpaWarningImg = rpaWarningImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsWidgetSysPrepareStepItemBinding inflate(@NonNull LayoutInflater inflater) {
        // When the root will live in a known container, the three-argument form with that parent
        // and attachToParent false gives it the container's layout params without adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsWidgetSysPrepareStepItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true needs a non-null parent for
        // the addView call below.
        View root = inflater.inflate(R.layout.ads_widget_sys_prepare_step_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsWidgetSysPrepareStepItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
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
            // The ListView is only found and held here; nothing in this class sets its adapter or
            // items.
            ListView checkPrepareListView = ViewBindings.findChildViewById(rootView, id);
            if (checkPrepareListView == null) {
                break missingId;
            }

            id = R.id.check_step_title;
            TextView checkStepTitle = ViewBindings.findChildViewById(rootView, id);
            if (checkStepTitle == null) {
                break missingId;
            }

            // This is the last of five checks, so a layout lacking only rpa_warning_img still
            // fails, with that id in the message.
            id = R.id.rpa_warning_img;
            ImageView rpaWarningImg = ViewBindings.findChildViewById(rootView, id);
            if (rpaWarningImg == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all lookups pass, so a missing view is
            // reported before a wrong root type.
            return new AdsWidgetSysPrepareStepItemBinding((LinearLayout) rootView, btnRetry,
                    checkErrorTxt, checkPrepareListView, checkStepTitle, rpaWarningImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
