/*
 * Binds the issue-report layout to IssueActivity. It wires the back icon, the submit button and an
 * after-text-changed callback on the description field. setActivity or invalidateAll set dirty
 * bits and request a rebind. executeBindings then rebuilds the activity-dependent listeners when
 * either bit is set, and attaches the back listener only on a full rebind. The text callback
 * stores the description on the activity, shows a character count whose first character turns red
 * under ten characters, and asks the activity to recompute submit state.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.IssueViewModel;

import listener.ClickListener;

import listener.IssueSubmitListener;

import handler.ClickHandler;

public class MineActivityIssueBindingImpl extends MineActivityIssueBinding implements ClickHandler {

    /**
     * Slots 4 to 22 hold views found by id; slots 0 to 3 are the root, back icon, description
     * field and submit button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_issue_cl_navi_bar, 4);
        sViewsWithIds.put(R.id.act_issue_tv_title, 5);
        sViewsWithIds.put(R.id.act_issue_scroll_view, 6);
        sViewsWithIds.put(R.id.act_issue_tv_type_required, 7);
        sViewsWithIds.put(R.id.act_issue_tv_type_title, 8);
        sViewsWithIds.put(R.id.act_issue_cg_type, 9);
        sViewsWithIds.put(R.id.act_issue_chip_type_usage, 10);
        sViewsWithIds.put(R.id.act_issue_chip_type_optimize, 11);
        sViewsWithIds.put(R.id.act_issue_chip_type_other, 12);
        sViewsWithIds.put(R.id.act_issue_tv_description_required, 13);
        sViewsWithIds.put(R.id.act_issue_tv_description_title, 14);
        sViewsWithIds.put(R.id.act_issue_tv_description_count, 15);
        sViewsWithIds.put(R.id.act_issue_tv_pic_title, 16);
        sViewsWithIds.put(R.id.act_issue_cl_pic, 17);
        sViewsWithIds.put(R.id.act_issue_rv_image_list, 18);
        sViewsWithIds.put(R.id.CommonTextStyleHarmony500, 19);
        sViewsWithIds.put(R.id.act_issue_cb_log, 20);
        sViewsWithIds.put(R.id.act_issue_cl_loading, 21);
        sViewsWithIds.put(R.id.act_issue_loading, 22);
    }

    @NonNull
    public final ClickListener backClickListener;
    @Nullable
    public IssueSubmitListener actIssueBtnSubmitAndroidViewViewOnClickListener;
    @Nullable
    public AfterTextChangedImpl textWatcher;
    // bit 0x2: activity changed, bit 0x4: full rebind requested
    public long mDirtyFlags = -1L;

    public MineActivityIssueBindingImpl(@Nullable DataBindingComponent context,
        @NonNull View view) {
        // 23 slots cover indices 0 through 22.
        this(context, view, mapBindings(context, view, 23, null, sViewsWithIds));
    }

    private MineActivityIssueBindingImpl(
        DataBindingComponent context,
        View view,
        Object[] objs) {
        // Slots 9, 21, 18, 6, 15 and 20 come from the id map above; the rest are the low slots.
        super(context, view,
            (AppCompatButton) objs[3],
            (AppCompatCheckBox) objs[20],
            (RadioGroup) objs[9],
            (ConstraintLayout) objs[21],
            (AppCompatEditText) objs[2],
            (AppCompatImageView) objs[1],
            (RecyclerView) objs[18],
            (ScrollView) objs[6],
            (AppCompatTextView) objs[15]);

        ((FrameLayout) objs[0]).setTag(null);

        this.submitButton.setTag(null);
        this.descriptionEdit.setTag(null);
        this.actIssueIvBack.setTag(null);

        setRootTag(view);
        // listeners
        backClickListener = new ClickListener(this, 1, 2);
        // Replaces the initial -1 with 0x4, the full-rebind bit.
        invalidateAll();

    }

    @Override
    public final void setActivity(@Nullable IssueActivity activity) {

        this.mActivity = activity;
        synchronized (this) {
            // 0x2 marks only an activity change; it re-targets the submit listener and watcher but
            // leaves the back listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();

    }

    @Override
    public final void onClick(int viewID) {
        // viewID is not checked, because backClickListener is the only ClickListener built here.
        IssueActivity activity = this.mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IssueActivity activity = this.mActivity;

        IssueSubmitListener _tempListenerForactIssueBtnSubmit = null;

        AfterTextChangedImpl _tempListenerFortextWatcher = null;
        // 0x6 matches either an activity change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                if (this.actIssueBtnSubmitAndroidViewViewOnClickListener == null) {
                    // Created once and reused; later binds only swap its target.
                    this.actIssueBtnSubmitAndroidViewViewOnClickListener = new IssueSubmitListener(3);
                }
                this.actIssueBtnSubmitAndroidViewViewOnClickListener.target = activity;
                _tempListenerForactIssueBtnSubmit = this.actIssueBtnSubmitAndroidViewViewOnClickListener;

                if (this.textWatcher == null) {
                    this.textWatcher = new AfterTextChangedImpl();
                }
                this.textWatcher.activity = activity;

                _tempListenerFortextWatcher = this.textWatcher;
            }
        }
        // The back listener goes through onClick, which reads mActivity at click time, so only a
        // full rebind attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actIssueIvBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no activity both temporaries are null, so the submit button gets a null
            // listener and the description field a null watcher.
            this.submitButton.setOnClickListener(_tempListenerForactIssueBtnSubmit);

            TextViewBindingAdapter
                .setTextWatcher(this.descriptionEdit, null, null, _tempListenerFortextWatcher,
                    null);
        }
    }

    /**
     * @return true if the binding had any pending updates that needed to be applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so it discards a pending 0x2; the 0x6 checks still fire on
            // 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is accepted and returns true, so the caller treats the view model as set.
        if (5 == variableId) {
            // the view model is accepted but no binding uses it
            IssueViewModel viewModel = (IssueViewModel) variable;
        } else if (4 == variableId) {
            setActivity((IssueActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * afterTextChanged uses activity without a null check, so it must be assigned first, as
     * executeBindings does.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {

        public IssueActivity activity;

        @Override
        public final void afterTextChanged(Editable editable) {
            IssueActivity activity = this.activity;
            // The description is written to the activity before the count is built, so
            // updateSubmitState later sees the new text.
            String description = activity.description = editable.toString();
            // The string resource gets the description's length as its format argument, resolved
            // through AppStringUtil.application.
            String countText = AppStringUtil.application
                .getString(R.string.mine_issue_description_count, description.length());
            SpannableString spannableString = new SpannableString(countText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(
                AppStringUtil.application, com.elvatra.ads.mobileapp.common.R.color.common_red));
            // For example, a 7-character description has 7 < 10, so a red span covers character 0
            // of the count text; at 10 or more no span is set.
            if (activity.description.length() < 10) {
                // The span covers index 0 to 1, so it needs countText to be at least one character
                // long.
                spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                spannableString.removeSpan(colorSpan);
            }
            activity.binding.descriptionCountText.setText(spannableString);
            // Runs after the counter is updated, on every edit.
            activity.updateSubmitState();
        }
    }
}
