/*
 * Gives typed access to the rpa_park_finish_x1 layout: five Buttons and an inner LinearLayout
 * inside a LinearLayout root. inflate builds the view tree and passes the root to bind. bind
 * resolves the six IDs one by one and throws a NullPointerException naming the first absent ID. On
 * success all fields are set once and are final.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * 停车完成状态
 *
 */
public final class RpaParkFinishX1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backBtnEpaX1;

    @NonNull
    public final Button backBtnX1;

    @NonNull
    public final Button jumpToRdaBtnEpaX1;

    @NonNull
    public final Button jumpToRdaBtnX1;

    @NonNull
    public final Button lockCarBtnX1;

    /**
     * Looked up below the root, so it is a descendant and never the root LinearLayout returned by
     * getRoot().
     */
    @NonNull
    public final LinearLayout widgetParkFinishLayout;

    private RpaParkFinishX1Binding(
        @NonNull LinearLayout rootView,
        @NonNull Button backBtnEpaX1,
        @NonNull Button backBtnX1,
        @NonNull Button jumpToRdaBtnEpaX1,
        @NonNull Button jumpToRdaBtnX1,
        @NonNull Button lockCarBtnX1,
        @NonNull LinearLayout widgetParkFinishLayout
    ) {
        this.rootView = rootView;
        this.backBtnEpaX1 = backBtnEpaX1;
        this.backBtnX1 = backBtnX1;
        this.jumpToRdaBtnEpaX1 = jumpToRdaBtnEpaX1;
        this.jumpToRdaBtnX1 = jumpToRdaBtnX1;
        this.lockCarBtnX1 = lockCarBtnX1;
        this.widgetParkFinishLayout = widgetParkFinishLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RpaParkFinishX1Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RpaParkFinishX1Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is not passed to the inflater, and the root is added to parent afterwards
        // when requested, so a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.rpa_park_finish_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RpaParkFinishX1Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because lookups run in field order, a layout
        // lacking both back_btn_x1 and lock_car_btn_x1 reports back_btn_x1.
        int id;
        missingId:
        {
            id = R.id.back_btn_epa_x1;
            Button backBtnEpaX1 = ViewBindings.findChildViewById(rootView, id);
            if (backBtnEpaX1 == null) {
                break missingId;
            }

            id = R.id.back_btn_x1;
            Button backBtnX1 = ViewBindings.findChildViewById(rootView, id);
            if (backBtnX1 == null) {
                break missingId;
            }

            id = R.id.jump_to_rda_btn_epa_x1;
            Button jumpToRdaBtnEpaX1 = ViewBindings.findChildViewById(rootView, id);
            if (jumpToRdaBtnEpaX1 == null) {
                break missingId;
            }

            id = R.id.jump_to_rda_btn_x1;
            Button jumpToRdaBtnX1 = ViewBindings.findChildViewById(rootView, id);
            if (jumpToRdaBtnX1 == null) {
                break missingId;
            }

            id = R.id.lock_car_btn_x1;
            Button lockCarBtnX1 = ViewBindings.findChildViewById(rootView, id);
            if (lockCarBtnX1 == null) {
                break missingId;
            }

            id = R.id.widget_park_finish_layout;
            LinearLayout widgetParkFinishLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetParkFinishLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout's root to be
            // a LinearLayout, otherwise it throws ClassCastException.
            return new RpaParkFinishX1Binding(
                (LinearLayout) rootView,
                backBtnEpaX1,
                backBtnX1,
                jumpToRdaBtnEpaX1,
                jumpToRdaBtnX1,
                lockCarBtnX1,
                widgetParkFinishLayout
            );
        }
        // Only reached via break, so id is the missing one and getResourceName gives its readable
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
