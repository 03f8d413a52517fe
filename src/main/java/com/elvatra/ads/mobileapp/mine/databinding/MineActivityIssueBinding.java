package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;

/**
 * Holds the views of the issue screen that code reads or binds, plus the activity variable.
 */
public abstract class MineActivityIssueBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton actIssueBtnSubmit;
    @NonNull
    public final AppCompatCheckBox actIssueCbLog;
    @NonNull
    public final RadioGroup actIssueCgType;
    @NonNull
    public final ConstraintLayout actIssueClLoading;
    @NonNull
    public final AppCompatEditText actIssueEtDescription;
    @NonNull
    public final AppCompatImageView actIssueIvBack;
    @NonNull
    public final RecyclerView actIssueRvImageList;
    @NonNull
    public final ScrollView actIssueScrollView;
    @NonNull
    public final AppCompatTextView actIssueTvDescriptionCount;
    // variables
    @Nullable
    public IssueActivity mActivity;

    public MineActivityIssueBinding(Object _bindingComponent, View _root,
        AppCompatButton actIssueBtnSubmit, AppCompatCheckBox actIssueCbLog,
        RadioGroup actIssueCgType,
        ConstraintLayout actIssueClLoading, AppCompatEditText actIssueEtDescription,
        AppCompatImageView actIssueIvBack, RecyclerView actIssueRvImageList,
        ScrollView actIssueScrollView,
        AppCompatTextView actIssueTvDescriptionCount) {
        // The 0 means this binding observes no observable fields, which matches onFieldChange
        // always returning false.
        super(_bindingComponent, _root, 0);

        this.actIssueBtnSubmit = actIssueBtnSubmit;

        this.actIssueCbLog = actIssueCbLog;

        this.actIssueCgType = actIssueCgType;

        this.actIssueClLoading = actIssueClLoading;

        this.actIssueEtDescription = actIssueEtDescription;

        this.actIssueIvBack = actIssueIvBack;

        this.actIssueRvImageList = actIssueRvImageList;

        this.actIssueScrollView = actIssueScrollView;

        this.actIssueTvDescriptionCount = actIssueTvDescriptionCount;
    }

    /**
     * Implementations store the activity and schedule a rebind so the submit and text listeners
     * point at it.
     */
    public abstract void setActivity(@Nullable IssueActivity activity);
}
