/*
 * Wraps the view tree inflated from the component_condition_error layout and exposes its child
 * views as typed fields. Callers either call inflate, which inflates the layout and hands the root
 * to bind, or call bind directly on an existing root view. bind looks up each child by id and
 * rejects the tree if a required view is absent. It then passes every lookup to the private
 * constructor, so an instance holds references fixed for its lifetime. Fields marked Nullable are
 * looked up without a check and may hold null; the others are verified non-null before
 * construction.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionPointSelectedView;
import com.huawei.releaseadssdk.R;

public final class ComponentConditionErrorBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is private, so callers reach it only through
     * the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up in bind without a null check, so it is null whenever the tree has no view with
     * this id; callers must test it before use.
     */
    @Nullable
    public final Barrier barrier;

    /**
     * First required view checked in bind; if it is absent, the exception names its id even when
     * later views are also absent.
     */
    @NonNull
    public final Button button;

    @Nullable
    public final AppCompatImageView clError;

    @NonNull
    public final AppCompatImageView clErrorImSymbol;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final RelativeLayout flDdi;

    /**
     * Like barrier, group1 and group2 are unchecked lookups and may be null.
     */
    @Nullable
    public final Group group1;

    @Nullable
    public final Group group2;

    @NonNull
    public final ImageSwitcher isError;

    @NonNull
    public final AppCompatImageView ivBackCondition;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final HwLoadingProgressView ivLoading;

    /**
     * Unchecked lookup; bind passes null through when the tree lacks this id.
     */
    @Nullable
    public final AppCompatImageView ivNolocation;

    @NonNull
    public final RadioLayoutGroup rgPoint;

    @NonNull
    public final ConditionPointSelectedView selectPark;

    @NonNull
    public final ConditionPointSelectedView selectSummon;

    @NonNull
    public final AppCompatTextView tvAddr;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final AppCompatTextView tvError;

    /**
     * Unchecked like ivNolocation; only tvError, not tvError2, must be present for bind to
     * succeed.
     */
    @Nullable
    public final AppCompatTextView tvError2;

    /**
     * Last required view checked; its presence is the final condition before the instance is
     * built.
     */
    @NonNull
    public final AppCompatTextView tvTittle;

    /**
     * Only bind calls this, after every NonNull argument has been checked, so the constructor just
     * stores each reference without validating it.
     */
    private ComponentConditionErrorBinding(@NonNull ConstraintLayout rootView, @Nullable Barrier barrier,
        @NonNull Button button, @Nullable AppCompatImageView clError,
        @NonNull AppCompatImageView clErrorImSymbol, @NonNull ConstraintLayout errorLayout,
        @NonNull RelativeLayout flDdi, @Nullable Group group1, @Nullable Group group2,
        @NonNull ImageSwitcher isError, @NonNull AppCompatImageView ivBackCondition,
        @NonNull AppCompatImageView ivInfo, @NonNull HwLoadingProgressView ivLoading,
        @Nullable AppCompatImageView ivNolocation, @NonNull RadioLayoutGroup rgPoint,
        @NonNull ConditionPointSelectedView selectPark, @NonNull ConditionPointSelectedView selectSummon,
        @NonNull AppCompatTextView tvAddr, @NonNull TextView tvDesc, @NonNull AppCompatTextView tvError,
        @Nullable AppCompatTextView tvError2, @NonNull AppCompatTextView tvTittle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.button = button;
        this.clError = clError;
        this.clErrorImSymbol = clErrorImSymbol;
        this.errorLayout = errorLayout;
        this.flDdi = flDdi;
        this.group1 = group1;
        this.group2 = group2;
        this.isError = isError;
        this.ivBackCondition = ivBackCondition;
        this.ivInfo = ivInfo;
        this.ivLoading = ivLoading;
        this.ivNolocation = ivNolocation;
        this.rgPoint = rgPoint;
        this.selectPark = selectPark;
        this.selectSummon = selectSummon;
        this.tvAddr = tvAddr;
        this.tvDesc = tvDesc;
        this.tvError = tvError;
        this.tvError2 = tvError2;
        this.tvTittle = tvTittle;
    }

    /**
     * Satisfies ViewBinding by returning the root that bind received, already cast to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root is not inside any container.
     */
    @NonNull
    public static ComponentConditionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since it is then
     * dereferenced to add the root.
     */
    @NonNull
    public static ComponentConditionErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachment is requested, so the inflater returns the
        // layout root rather than the parent; a non-null parent still supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.component_condition_error, parent, false);
        // Attaching here, after inflation, keeps the layout root rather than the parent as the
        // view handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children by id in a fixed order and builds the binding once all required views
     * exist; otherwise it throws NullPointerException naming the first absent required id.
     */
    @NonNull
    public static ComponentConditionErrorBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so when a check fails the throw below reports
        // exactly that id.
        int id;
        // Labeled block: any failed check falls through to the break, which jumps past the block
        // to the throw, while a successful run returns from inside and never reaches it.
        missingId: {
            // Unchecked lookups like this one assign id but skip the null test, so they never
            // cause the throw.
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            // Each required view nests the next lookup inside its check. For example, if button is
            // found but cl_error_im_symbol is not, id stays R.id.cl_error_im_symbol and the throw
            // names it.
            if (button != null) {
                id = R.id.cl_error;
                AppCompatImageView clError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                id = R.id.cl_error_im_symbol;
                AppCompatImageView clErrorImSymbol = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (clErrorImSymbol != null) {
                    id = R.id.error_layout;
                    ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (errorLayout != null) {
                        id = R.id.fl_ddi;
                        RelativeLayout flDdi = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (flDdi != null) {
                            id = R.id.group_1;
                            Group group1 = (Group) ViewBindings.findChildViewById(rootView, id);
                            id = R.id.group_2;
                            Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
                            id = R.id.is_error;
                            ImageSwitcher isError = (ImageSwitcher) ViewBindings.findChildViewById(rootView, id);
                            if (isError != null) {
                                id = R.id.iv_back_condition;
                                AppCompatImageView ivBackCondition = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivBackCondition != null) {
                                    id = R.id.iv_info;
                                    AppCompatImageView ivInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivInfo != null) {
                                        id = R.id.iv_loading;
                                        HwLoadingProgressView ivLoading = (HwLoadingProgressView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivLoading != null) {
                                            id = R.id.iv_nolocation;
                                            AppCompatImageView ivNolocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            id = R.id.rg_point;
                                            RadioLayoutGroup rgPoint = (RadioLayoutGroup) ViewBindings.findChildViewById(rootView, id);
                                            if (rgPoint != null) {
                                                id = R.id.select_park;
                                                ConditionPointSelectedView selectPark = (ConditionPointSelectedView) ViewBindings.findChildViewById(rootView, id);
                                                if (selectPark != null) {
                                                    id = R.id.select_summon;
                                                    ConditionPointSelectedView selectSummon = (ConditionPointSelectedView) ViewBindings.findChildViewById(rootView, id);
                                                    if (selectSummon != null) {
                                                        id = R.id.tv_addr;
                                                        AppCompatTextView tvAddr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAddr != null) {
                                                            id = R.id.tv_desc;
                                                            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvDesc != null) {
                                                                id = R.id.tv_error;
                                                                AppCompatTextView tvError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvError != null) {
                                                                    // tv_error_2 is unchecked and its id is overwritten
                                                                    // at once by tv_tittle, so a failure at this depth
                                                                    // reports tv_tittle.
                                                                    id = R.id.tv_error_2;
                                                                    AppCompatTextView tvError2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    id = R.id.tv_tittle;
                                                                    AppCompatTextView tvTittle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTittle != null) {
                                                                        // The cast requires the root view itself to be a
                                                                        // ConstraintLayout; any other root type raises
                                                                        // ClassCastException rather than the missing-view
                                                                        // exception.
                                                                        return new ComponentConditionErrorBinding((ConstraintLayout) rootView, barrier, button, clError, clErrorImSymbol, errorLayout, flDdi, group1, group2, isError, ivBackCondition, ivInfo, ivLoading, ivNolocation, rgPoint, selectPark, selectSummon, tvAddr, tvDesc, tvError, tvError2, tvTittle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required check failed; exits the labeled block to the throw.
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the message; id is the
        // last one assigned before the failed check.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
