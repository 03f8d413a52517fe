/*
 * Binds the order details screen, whose layout has a back icon, a top row, a title bar and two
 * text fields for the license plate and operator. inflate creates the view tree and bind resolves
 * the five required children by id. The object is built only when all five are found; otherwise
 * bind throws, naming the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FragmentOrderAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvOperator;

    /**
     * Private, so instances exist only after bind has found every required view; it stores the
     * references unchanged.
     */
    private FragmentOrderAboutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llTop,
            @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvLicensePlate,
            @NonNull TextView tvOperator) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llTop = llTop;
        this.rlTitleBar = rlTitleBar;
        this.tvLicensePlate = tvLicensePlate;
        this.tvOperator = tvOperator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params for that
        // parent and returns the root itself, not the parent.
        View root = inflater.inflate(R.layout.fragment_order_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works through the ids in written order inside a labeled block; the first null lookup breaks
     * out with id set to that view. For example, a layout lacking both ll_top and tv_operator is
     * reported as missing ll_top.
     */
    @NonNull
    public static FragmentOrderAboutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_license_plate;
            TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
            if (tvLicensePlate == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
            if (tvOperator == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a ConstraintLayout,
            // or this cast throws a ClassCastException.
            return new FragmentOrderAboutBinding((ConstraintLayout) rootView, ivBack, llTop,
                rlTitleBar, tvLicensePlate, tvOperator);
        }
        // Turns the failing id into its full resource name, so the NullPointerException message
        // identifies the absent view, for example <package>:id/tv_operator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
