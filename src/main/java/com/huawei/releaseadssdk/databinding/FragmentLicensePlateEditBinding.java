/*
 * Wraps the license plate edit screen's layout and exposes its widgets as typed, final fields, so
 * callers skip repeated id lookups. Both inflate overloads lead into bind, which checks every
 * required child id in a fixed order and either builds the object or throws. As a result, a
 * constructed instance never holds a null view. The root view is used twice, as the value of
 * getRoot and as editLicensePlateLayout.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public final class FragmentLicensePlateEditBinding implements ViewBinding {
    /**
     * Held privately and handed out only through getRoot; bind fills it from the same cast of the
     * incoming view that also supplies editLicensePlateLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEditView;

    /**
     * Not found by id like the other fields: bind assigns the root itself here, so this field and
     * getRoot return the same layout instance.
     */
    @NonNull
    public final ConstraintLayout editLicensePlateLayout;

    @NonNull
    public final FrameLayout flDdi;

    @NonNull
    public final FrameLayout flUnbind;

    @NonNull
    public final ConstraintLayout hwsLoading;

    @NonNull
    public final LicensePlateView inputView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final HwLoadingProgressView ivLoading;

    @NonNull
    public final AppCompatButton ppConfirmModify;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Private so that only bind creates instances, after each required lookup has succeeded; the
     * constructor stores references and checks nothing itself.
     */
    private FragmentLicensePlateEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEditView,
            @NonNull ConstraintLayout editLicensePlateLayout, @NonNull FrameLayout flDdi,
            @NonNull FrameLayout flUnbind, @NonNull ConstraintLayout hwsLoading,
            @NonNull LicensePlateView inputView, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivInfo, @NonNull HwLoadingProgressView ivLoading,
            @NonNull AppCompatButton ppConfirmModify, @NonNull RelativeLayout rlTitleBar,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.clEditView = clEditView;
        this.editLicensePlateLayout = editLicensePlateLayout;
        this.flDdi = flDdi;
        this.flUnbind = flUnbind;
        this.hwsLoading = hwsLoading;
        this.inputView = inputView;
        this.ivBack = ivBack;
        this.ivInfo = ivInfo;
        this.ivLoading = ivLoading;
        this.ppConfirmModify = ppConfirmModify;
        this.rlTitleBar = rlTitleBar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root is detached until a caller
     * adds it somewhere.
     */
    @NonNull
    public static FragmentLicensePlateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLicensePlateEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params suited
        // to that parent, while still returning the inflated view rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.fragment_license_plate_edit, parent, false);
        // Attachment is done by hand after inflation; a true flag with a null parent fails with a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child inside a labeled block; the first null result breaks out with
     * id still holding that view's id, and the code after the block reports it. Only the first
     * missing view in this order is named: if fl_ddi and iv_back were both absent, the message
     * names fl_ddi.
     */
    @NonNull
    public static FragmentLicensePlateEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cl_edit_view;
            ConstraintLayout clEditView = ViewBindings.findChildViewById(rootView, id);
            if (clEditView == null) {
                break missingId;
            }

            // The root itself is cast, so bind requires a ConstraintLayout root; any other view
            // type fails here with a ClassCastException before the later lookups run.
            ConstraintLayout editLicensePlateLayout = (ConstraintLayout) rootView;

            id = R.id.fl_ddi;
            FrameLayout flDdi = ViewBindings.findChildViewById(rootView, id);
            if (flDdi == null) {
                break missingId;
            }

            id = R.id.fl_unbind;
            FrameLayout flUnbind = ViewBindings.findChildViewById(rootView, id);
            if (flUnbind == null) {
                break missingId;
            }

            id = R.id.hws_loading;
            ConstraintLayout hwsLoading = ViewBindings.findChildViewById(rootView, id);
            if (hwsLoading == null) {
                break missingId;
            }

            id = R.id.input_view;
            LicensePlateView inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_info;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            HwLoadingProgressView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.pp_confirm_modify;
            AppCompatButton ppConfirmModify = ViewBindings.findChildViewById(rootView, id);
            if (ppConfirmModify == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all eleven id lookups found a view; the root is cast again for the
            // private root field.
            return new FragmentLicensePlateEditBinding((ConstraintLayout) rootView, clEditView, editLicensePlateLayout, flDdi, flUnbind, hwsLoading, inputView, ivBack, ivInfo, ivLoading, ppConfirmModify, rlTitleBar, textView);
        }
        // getResourceName returns the full package:type/entry name, so the message ends in a form
        // like <package>:id/fl_ddi, naming the view that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
