/*
 * Binds the orders screen layout's views to typed public fields, so callers need no lookups of
 * their own. Both inflate methods end in bind, which can also take a root that is already
 * inflated. bind looks up ten required child views by id in a fixed order. The private constructor
 * runs only after every lookup has returned a view, so a built instance has no null field. The
 * first missing id stops the lookups and is reported by resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersCollectionWidget;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

/**
 * Holds one final reference to each required view plus the root. Instances cannot change once
 * built and come only from bind, because the constructor is private.
 */
public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DrawableTextView clBtnRetry;

    @NonNull
    public final RelativeLayout flTitleBar;

    @NonNull
    public final ConstraintLayout hwsLoading;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final HwLoadingProgressView ivLoading;

    @NonNull
    public final LinearLayout llNoFavorite;

    @NonNull
    public final ConstraintLayout loadFailed;

    @NonNull
    public final OrdersCollectionWidget rvParkingCollection;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final TextView tvDesc;

    private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView clBtnRetry,
            @NonNull RelativeLayout flTitleBar, @NonNull ConstraintLayout hwsLoading,
            @NonNull AppCompatImageView ivBack, @NonNull HwLoadingProgressView ivLoading,
            @NonNull LinearLayout llNoFavorite, @NonNull ConstraintLayout loadFailed,
            @NonNull OrdersCollectionWidget rvParkingCollection, @NonNull AppCompatTextView textView,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.clBtnRetry = clBtnRetry;
        this.flTitleBar = flTitleBar;
        this.hwsLoading = hwsLoading;
        this.ivBack = ivBack;
        this.ivLoading = ivLoading;
        this.llNoFavorite = llNoFavorite;
        this.loadFailed = loadFailed;
        this.rvParkingCollection = rvParkingCollection;
        this.textView = textView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and stays detached, so
        // the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so attaching stays under this method's control. A
        // non-null parent still lets the inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled byte code for size and performance.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found. The code after the block is reached only through such a break, because
        // the success path returns.
        missingId: {
            id = R.id.cl_btn_retry;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when no view has the id. A view with the id but of another class fails here with a
            // ClassCastException instead.
            DrawableTextView clBtnRetry = ViewBindings.findChildViewById(rootView, id);
            if (clBtnRetry == null) {
                break missingId;
            }

            id = R.id.fl_title_bar;
            RelativeLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (flTitleBar == null) {
                break missingId;
            }

            id = R.id.hws_loading;
            ConstraintLayout hwsLoading = ViewBindings.findChildViewById(rootView, id);
            if (hwsLoading == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            HwLoadingProgressView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ll_no_favorite;
            LinearLayout llNoFavorite = ViewBindings.findChildViewById(rootView, id);
            if (llNoFavorite == null) {
                break missingId;
            }

            id = R.id.load_failed;
            ConstraintLayout loadFailed = ViewBindings.findChildViewById(rootView, id);
            if (loadFailed == null) {
                break missingId;
            }

            id = R.id.rv_parking_collection;
            OrdersCollectionWidget rvParkingCollection = ViewBindings.findChildViewById(rootView, id);
            if (rvParkingCollection == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
            // throws ClassCastException.
            return new FragmentOrdersBinding((ConstraintLayout) rootView, clBtnRetry, flTitleBar, hwsLoading, ivBack,
                    ivLoading, llNoFavorite, loadFailed, rvParkingCollection, textView, tvDesc);
        }
        // Example: if the first nine lookups pass but tv_desc is absent, id equals R.id.tv_desc
        // here, and the message ends with that id's full resource name. Only the first missing
        // view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
