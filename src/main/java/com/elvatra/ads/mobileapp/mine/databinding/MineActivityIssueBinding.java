/*
 * Declares the issue-report screen's binding: the views a report form needs, such as the submit
 * button, log checkbox, type radio group, loading overlay, description field, image list and
 * description counter, plus a nullable IssueActivity variable. The generated subclass fills these
 * from the inflated layout and supplies setActivity.
 */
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

public abstract class MineActivityIssueBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatCheckBox logCheckBox;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final AppCompatEditText descriptionEdit;
    @NonNull
    public final AppCompatImageView actIssueIvBack;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView descriptionCountText;
    // variables
    @Nullable
    public IssueActivity mActivity;

    public MineActivityIssueBinding(Object _bindingComponent, View _root,
        AppCompatButton submitButton, AppCompatCheckBox logCheckBox,
        RadioGroup typeGroup,
        ConstraintLayout loadingLayout, AppCompatEditText descriptionEdit,
        AppCompatImageView actIssueIvBack, RecyclerView imageList,
        ScrollView scrollView,
        AppCompatTextView descriptionCountText) {
        // Passing 0 tells ViewDataBinding that the binding observes no fields, which matches the
        // subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);

        this.submitButton = submitButton;

        this.logCheckBox = logCheckBox;

        this.typeGroup = typeGroup;

        this.loadingLayout = loadingLayout;

        this.descriptionEdit = descriptionEdit;

        this.actIssueIvBack = actIssueIvBack;

        this.imageList = imageList;

        this.scrollView = scrollView;

        this.descriptionCountText = descriptionCountText;
    }

    /**
     * The subclass stores the activity, sets its dirty bit and requests a rebind.
     */
    public abstract void setActivity(@Nullable IssueActivity activity);
}
