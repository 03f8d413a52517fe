/*
 * Binds the location edit screen's layout: a name field, an error line, a label picker held in an
 * included layout, and three rows each paired with a check image. The inflate overloads produce a
 * view and pass it to bind. bind looks up every required child in a fixed order, wraps the
 * included layout in its own nested binding, and builds the object only when nothing is missing.
 * If a child is missing, it throws a NullPointerException naming the missing id. Every field is
 * final and assigned once, so the binding is a fixed snapshot of one inflated view tree.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.releaseadssdk.R;

public final class FragmentLocationEditBinding implements ViewBinding {
    /**
     * The root is not looked up by id; bind casts the incoming view to RelativeLayout, so any
     * other root type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final HorizontalScrollView hsSelectRgLabel;

    /**
     * Holds a nested binding instead of a single widget, so the included layout's own views are
     * reached through this object rather than through fields of this class.
     */
    @NonNull
    public final ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel;

    @NonNull
    public final AppCompatImageView ivParkRankCheck;

    @NonNull
    public final AppCompatImageView ivSummonDropoffRankCheck;

    @NonNull
    public final AppCompatImageView ivSummonPickupRankCheck;

    @NonNull
    public final LinearLayout llEditPosition;

    @NonNull
    public final LinearLayout llParkRank;

    @NonNull
    public final LinearLayout llSummonDropoffRank;

    @NonNull
    public final LinearLayout llSummonPickupRank;

    @NonNull
    public final DrawableTextView tvEditBtn;

    @NonNull
    public final AppCompatTextView tvEditTitle;

    @NonNull
    public final TextView tvErrInfo;

    @NonNull
    public final AppCompatTextView tvSetTagTitle;

    /**
     * Private, so instances come only from bind after all fourteen lookups have succeeded; it
     * copies references and performs no checks.
     */
    private FragmentLocationEditBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etName,
            @NonNull HorizontalScrollView hsSelectRgLabel,
            @NonNull ThemeLayoutSelectParkLabelgroupBinding includeSelectRgLabel,
            @NonNull AppCompatImageView ivParkRankCheck,
            @NonNull AppCompatImageView ivSummonDropoffRankCheck,
            @NonNull AppCompatImageView ivSummonPickupRankCheck,
            @NonNull LinearLayout llEditPosition, @NonNull LinearLayout llParkRank,
            @NonNull LinearLayout llSummonDropoffRank,
            @NonNull LinearLayout llSummonPickupRank, @NonNull DrawableTextView tvEditBtn,
            @NonNull AppCompatTextView tvEditTitle, @NonNull TextView tvErrInfo,
            @NonNull AppCompatTextView tvSetTagTitle) {
        this.rootView = rootView;
        this.etName = etName;
        this.hsSelectRgLabel = hsSelectRgLabel;
        this.includeSelectRgLabel = includeSelectRgLabel;
        this.ivParkRankCheck = ivParkRankCheck;
        this.ivSummonDropoffRankCheck = ivSummonDropoffRankCheck;
        this.ivSummonPickupRankCheck = ivSummonPickupRankCheck;
        this.llEditPosition = llEditPosition;
        this.llParkRank = llParkRank;
        this.llSummonDropoffRank = llSummonDropoffRank;
        this.llSummonPickupRank = llSummonPickupRank;
        this.tvEditBtn = tvEditBtn;
        this.tvEditTitle = tvEditTitle;
        this.tvErrInfo = tvErrInfo;
        this.tvSetTagTitle = tvSetTagTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment; the caller decides later where the
     * returned root goes.
     */
    @NonNull
    public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but attachToRoot false yields layout params for that
        // parent while returning the inflated view itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.fragment_location_edit, parent, false);
        // The view is added to the parent only after inflation; a true flag requires a non-null
        // parent, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id and then breaks out of the labeled block on a null result,
     * so the error path knows which id failed. The checks run in the written order, and only the
     * first missing view is reported. For example, if et_name and tv_err_info are both absent, the
     * message names et_name.
     */
    @NonNull
    public static FragmentLocationEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.hs_select_rg_label;
            HorizontalScrollView hsSelectRgLabel = ViewBindings.findChildViewById(rootView, id);
            if (hsSelectRgLabel == null) {
                break missingId;
            }

            // The include tag's id is looked up as a plain View because the included layout's root
            // type is not fixed here; the typed access comes from the nested binding built next.
            id = R.id.include_select_rg_label;
            View includeSelectRgLabel = ViewBindings.findChildViewById(rootView, id);
            if (includeSelectRgLabel == null) {
                break missingId;
            }
            // Built before the remaining lookups run, so the included layout is handed to its
            // binding's bind even if a later required view turns out to be missing.
            ThemeLayoutSelectParkLabelgroupBinding binding_includeSelectRgLabel = ThemeLayoutSelectParkLabelgroupBinding.bind(includeSelectRgLabel);

            id = R.id.iv_park_rank_check;
            AppCompatImageView ivParkRankCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivParkRankCheck == null) {
                break missingId;
            }

            id = R.id.iv_summon_dropoff_rank_check;
            AppCompatImageView ivSummonDropoffRankCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivSummonDropoffRankCheck == null) {
                break missingId;
            }

            id = R.id.iv_summon_pickup_rank_check;
            AppCompatImageView ivSummonPickupRankCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivSummonPickupRankCheck == null) {
                break missingId;
            }

            id = R.id.ll_edit_position;
            LinearLayout llEditPosition = ViewBindings.findChildViewById(rootView, id);
            if (llEditPosition == null) {
                break missingId;
            }

            id = R.id.ll_park_rank;
            LinearLayout llParkRank = ViewBindings.findChildViewById(rootView, id);
            if (llParkRank == null) {
                break missingId;
            }

            id = R.id.ll_summon_dropoff_rank;
            LinearLayout llSummonDropoffRank = ViewBindings.findChildViewById(rootView, id);
            if (llSummonDropoffRank == null) {
                break missingId;
            }

            id = R.id.ll_summon_pickup_rank;
            LinearLayout llSummonPickupRank = ViewBindings.findChildViewById(rootView, id);
            if (llSummonPickupRank == null) {
                break missingId;
            }

            id = R.id.tv_edit_btn;
            DrawableTextView tvEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvEditBtn == null) {
                break missingId;
            }

            id = R.id.tv_edit_title;
            AppCompatTextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEditTitle == null) {
                break missingId;
            }

            id = R.id.tv_err_info;
            TextView tvErrInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvErrInfo == null) {
                break missingId;
            }

            id = R.id.tv_set_tag_title;
            AppCompatTextView tvSetTagTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSetTagTitle == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup; a root that is not a
            // RelativeLayout therefore passes all the id checks and then fails with a
            // ClassCastException.
            return new FragmentLocationEditBinding((RelativeLayout) rootView, etName,
                hsSelectRgLabel, binding_includeSelectRgLabel, ivParkRankCheck, ivSummonDropoffRankCheck,
                ivSummonPickupRankCheck, llEditPosition, llParkRank, llSummonDropoffRank, llSummonPickupRank,
                tvEditBtn, tvEditTitle, tvErrInfo, tvSetTagTitle);
        }
        // Resolves the saved id to its full resource name, such as <package>:id/et_name, so the
        // exception message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
