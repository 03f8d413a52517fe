/*
 * Gives typed access to the five views that the ads_widget_sys_prepare_step_item layout keeps
 * under its LinearLayout root: a button, two texts, a list and an image. Both inflate overloads
 * produce the root and pass it to bind. bind resolves each child by id in a fixed order and builds
 * the instance only when all five are present. bind only locates these views; anything they show,
 * such as the list's adapter, has to be set by the caller through the public fields.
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

public final class AdsWidgetSysPrepareStepItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final TextView checkErrorTxt;

    /**
     * bind sets no adapter on this list, so it shows no items until the caller gives it one.
     */
    @NonNull
    public final ListView checkPrepareListView;

    @NonNull
    public final TextView checkStepTitle;

    @NonNull
    public final ImageView rpaWarningImg;

    /**
     * Private and called only from bind once every lookup succeeded, so all five fields are
     * non-null in any instance.
     */
    private AdsWidgetSysPrepareStepItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
            @NonNull TextView checkErrorTxt, @NonNull ListView checkPrepareListView, @NonNull TextView checkStepTitle,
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsWidgetSysPrepareStepItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false gives the root layout parameters from the
        // parent while returning the root itself. addView is then called only on request, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ads_widget_sys_prepare_step_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsWidgetSysPrepareStepItemBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before its lookup, so breaking out leaves id on the view that was
        // not found. The throw after the block reports only that first gap, even if later views
        // are missing too.
        missingId: {
            id = R.id.btn_retry;
            // findChildViewById searches rootView's descendants and gives null for an absent id. A
            // view with this id but of another type fails with a ClassCastException on assignment.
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

            id = R.id.rpa_warning_img;
            ImageView rpaWarningImg = ViewBindings.findChildViewById(rootView, id);
            if (rpaWarningImg == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout.
            return new AdsWidgetSysPrepareStepItemBinding((LinearLayout) rootView, btnRetry, checkErrorTxt,
                    checkPrepareListView, checkStepTitle, rpaWarningImg);
        }
        // Example: btn_retry resolves but check_error_txt does not, so id equals
        // R.id.check_error_txt and the message reads "Missing required view with ID: " plus a name
        // of the form package:id/check_error_txt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
