/*
 * Binds the fragment_finish layout, rooted at a ConstraintLayout, to typed fields for a
 * DrawableTextView, several AppCompatTextView title and value pairs, a tips and a title text, an
 * AppCompatImageView, an HwLoadingProgressView, a LinearLayout, eight views named load1 to load8,
 * and plain Views such as cl_finish_v_line and ril_picture. inflate builds the tree and passes it
 * to bind, which resolves every child by ID in a fixed order. Most lookups are required and abort
 * with a NullPointerException naming the first absent ID. Four are optional and may leave their
 * fields null, so callers must null-check clFinishCrossLayerTitle, clFinishCrossLayerValue, load7
 * and load8. Every other field is non-null once bind returns.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public final class FragmentFinishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DrawableTextView clFinishBtnBack;

    /**
     * Nullable because bind accepts its absence: it is null whenever the bound tree has no view
     * with cl_finish_cross_layer_title.
     */
    @Nullable
    public final AppCompatTextView clFinishCrossLayerTitle;

    /**
     * Also optional, and null independently of clFinishCrossLayerTitle, since bind checks neither
     * one.
     */
    @Nullable
    public final AppCompatTextView clFinishCrossLayerValue;

    @NonNull
    public final AppCompatTextView clFinishTvDistanceTitle;

    @NonNull
    public final AppCompatTextView clFinishTvDistanceValue;

    @NonNull
    public final AppCompatTextView clFinishTvParkTimeTitle;

    @NonNull
    public final AppCompatTextView clFinishTvParkTimeValue;

    @NonNull
    public final AppCompatTextView clFinishTvTips;

    @NonNull
    public final AppCompatTextView clFinishTvTitle;

    @NonNull
    public final AppCompatTextView clFinishTvTotalTimeTitle;

    @NonNull
    public final AppCompatTextView clFinishTvTotalTimeValue;

    /**
     * Typed only as View, so any view carrying cl_finish_v_line satisfies the lookup whatever its
     * class.
     */
    @NonNull
    public final View clFinishVLine;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final HwLoadingProgressView ivLoading;

    @NonNull
    public final LinearLayout ivPreview;

    /**
     * Required like load2 to load6: bind aborts when it is absent, so this field is never null.
     */
    @NonNull
    public final View load1;

    @NonNull
    public final View load2;

    @NonNull
    public final View load3;

    @NonNull
    public final View load4;

    @NonNull
    public final View load5;

    @NonNull
    public final View load6;

    /**
     * Optional like load8: bind stores whatever the lookup returns, including null, and does not
     * abort.
     */
    @Nullable
    public final View load7;

    @Nullable
    public final View load8;

    /**
     * Typed only as View, so the lookup accepts any view class, and bind requires it to be
     * present.
     */
    @NonNull
    public final View rilPicture;

    private FragmentFinishBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableTextView clFinishBtnBack,
                                  @Nullable AppCompatTextView clFinishCrossLayerTitle,
                                  @Nullable AppCompatTextView clFinishCrossLayerValue,
                                  @NonNull AppCompatTextView clFinishTvDistanceTitle,
                                  @NonNull AppCompatTextView clFinishTvDistanceValue,
                                  @NonNull AppCompatTextView clFinishTvParkTimeTitle,
                                  @NonNull AppCompatTextView clFinishTvParkTimeValue,
                                  @NonNull AppCompatTextView clFinishTvTips, @NonNull AppCompatTextView clFinishTvTitle,
                                  @NonNull AppCompatTextView clFinishTvTotalTimeTitle,
                                  @NonNull AppCompatTextView clFinishTvTotalTimeValue, @NonNull View clFinishVLine,
                                  @NonNull AppCompatImageView ivInfo, @NonNull HwLoadingProgressView ivLoading,
                                  @NonNull LinearLayout ivPreview, @NonNull View load1, @NonNull View load2,
                                  @NonNull View load3, @NonNull View load4, @NonNull View load5, @NonNull View load6,
                                  @Nullable View load7, @Nullable View load8, @NonNull View rilPicture) {
        this.rootView = rootView;
        this.clFinishBtnBack = clFinishBtnBack;
        this.clFinishCrossLayerTitle = clFinishCrossLayerTitle;
        this.clFinishCrossLayerValue = clFinishCrossLayerValue;
        this.clFinishTvDistanceTitle = clFinishTvDistanceTitle;
        this.clFinishTvDistanceValue = clFinishTvDistanceValue;
        this.clFinishTvParkTimeTitle = clFinishTvParkTimeTitle;
        this.clFinishTvParkTimeValue = clFinishTvParkTimeValue;
        this.clFinishTvTips = clFinishTvTips;
        this.clFinishTvTitle = clFinishTvTitle;
        this.clFinishTvTotalTimeTitle = clFinishTvTotalTimeTitle;
        this.clFinishTvTotalTimeValue = clFinishTvTotalTimeValue;
        this.clFinishVLine = clFinishVLine;
        this.ivInfo = ivInfo;
        this.ivLoading = ivLoading;
        this.ivPreview = ivPreview;
        this.load1 = load1;
        this.load2 = load2;
        this.load3 = load3;
        this.load4 = load4;
        this.load5 = load5;
        this.load6 = load6;
        this.load7 = load7;
        this.load8 = load8;
        this.rilPicture = rilPicture;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and stays detached
        // until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false and adding the view afterwards lets parent only shape the layout params;
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFinishBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so on a break id holds the ID that was missing,
        // and the order of the steps below decides which ID is reported.
        int id;
        missingId:
        {
            id = R.id.cl_finish_btn_back;
            // The generic lookup result is assigned to DrawableTextView, so a view with this ID
            // but another class throws ClassCastException here instead of counting as missing.
            DrawableTextView clFinishBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (clFinishBtnBack == null) {
                break missingId;
            }

            // No null check follows, and the next step overwrites id, so a missing cross-layer
            // title or value never appears in the error message.
            id = R.id.cl_finish_cross_layer_title;
            AppCompatTextView clFinishCrossLayerTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.cl_finish_cross_layer_value;
            AppCompatTextView clFinishCrossLayerValue = ViewBindings.findChildViewById(rootView, id);

            // Required lookups resume here: if the cross-layer title and the distance title are
            // both absent, the cross-layer title is skipped and only cl_finish_tv_distance_title
            // is reported.
            id = R.id.cl_finish_tv_distance_title;
            AppCompatTextView clFinishTvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvDistanceTitle == null) {
                break missingId;
            }

            id = R.id.cl_finish_tv_distance_value;
            AppCompatTextView clFinishTvDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvDistanceValue == null) {
                break missingId;
            }

            id = R.id.cl_finish_tv_park_time_title;
            AppCompatTextView clFinishTvParkTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvParkTimeTitle == null) {
                break missingId;
            }

            id = R.id.cl_finish_tv_park_time_value;
            AppCompatTextView clFinishTvParkTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvParkTimeValue == null) {
                break missingId;
            }

            id = R.id.cl_finish_tv_tips;
            AppCompatTextView clFinishTvTips = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvTips == null) {
                break missingId;
            }

            id = R.id.cl_finish_tv_title;
            AppCompatTextView clFinishTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvTitle == null) {
                break missingId;
            }

            id = R.id.cl_finish_tv_total_time_title;
            AppCompatTextView clFinishTvTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvTotalTimeTitle == null) {
                break missingId;
            }

            id = R.id.cl_finish_tv_total_time_value;
            AppCompatTextView clFinishTvTotalTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (clFinishTvTotalTimeValue == null) {
                break missingId;
            }

            id = R.id.cl_finish_v_line;
            View clFinishVLine = ViewBindings.findChildViewById(rootView, id);
            if (clFinishVLine == null) {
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

            id = R.id.iv_preview;
            LinearLayout ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.load1;
            View load1 = ViewBindings.findChildViewById(rootView, id);
            if (load1 == null) {
                break missingId;
            }

            id = R.id.load2;
            View load2 = ViewBindings.findChildViewById(rootView, id);
            if (load2 == null) {
                break missingId;
            }

            id = R.id.load3;
            View load3 = ViewBindings.findChildViewById(rootView, id);
            if (load3 == null) {
                break missingId;
            }

            id = R.id.load4;
            View load4 = ViewBindings.findChildViewById(rootView, id);
            if (load4 == null) {
                break missingId;
            }

            id = R.id.load5;
            View load5 = ViewBindings.findChildViewById(rootView, id);
            if (load5 == null) {
                break missingId;
            }

            id = R.id.load6;
            View load6 = ViewBindings.findChildViewById(rootView, id);
            if (load6 == null) {
                break missingId;
            }

            // If load7 is absent its field becomes null and the flow goes on to load8 and
            // ril_picture without error; load8 is handled the same way.
            id = R.id.load7;
            View load7 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.load8;
            View load8 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ril_picture;
            View rilPicture = ViewBindings.findChildViewById(rootView, id);
            if (rilPicture == null) {
                break missingId;
            }

            // The root is cast only after every required lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new FragmentFinishBinding((ConstraintLayout) rootView, clFinishBtnBack, clFinishCrossLayerTitle,
                    clFinishCrossLayerValue, clFinishTvDistanceTitle, clFinishTvDistanceValue, clFinishTvParkTimeTitle,
                    clFinishTvParkTimeValue, clFinishTvTips, clFinishTvTitle, clFinishTvTotalTimeTitle,
                    clFinishTvTotalTimeValue, clFinishVLine, ivInfo, ivLoading, ivPreview, load1, load2, load3, load4,
                    load5, load6, load7, load8, rilPicture);
        }
        // getResourceName converts the ID of the failed lookup into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
