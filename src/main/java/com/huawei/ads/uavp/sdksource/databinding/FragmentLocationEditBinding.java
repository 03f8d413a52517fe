/*
 * Declares the view fields and bindable variables for the location editing screen, leaving the
 * binding logic to a subclass. The constructor stores each view handed to it, and the two abstract
 * setters let that subclass react when the fragment or the favorite info changes. One observable
 * field slot is reserved in the base class for the subclass's observers. All view fields are
 * final, so they keep the views passed in at construction.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;

public abstract class FragmentLocationEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText locationEdit;
    @NonNull
    public final HorizontalScrollView labelScrollView;
    /**
     * Holds the binding of an included label-group layout, not a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final ThemeLayoutSelectParkLabelgroupBinding labelGroup;
    @NonNull
    public final AppCompatImageView parkRankCheck;
    @NonNull
    public final AppCompatImageView summonDropoffRankCheck;
    @NonNull
    public final AppCompatImageView summonPickupRankCheck;
    @NonNull
    public final LinearLayout recordContainer;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final LinearLayout saveContainer;
    @NonNull
    public final LinearLayout historyContainer;
    @NonNull
    public final DrawableTextView confirmText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatTextView actionText;
    @Bindable
    public LocationEditFragment mFragment;
    @Bindable
    public UAvpFavoriteInfo mFavoriteInfo;

    /**
     * Left to a subclass, which decides how a new fragment or favorite info value reaches the
     * views.
     */
    public abstract void setFragment(@Nullable LocationEditFragment fragment);

    public abstract void setFavoriteInfo(@Nullable UAvpFavoriteInfo favoriteInfo);

    public FragmentLocationEditBinding(Object bindingComponent, View view,
            EditText locationEdit, HorizontalScrollView labelScrollView, ThemeLayoutSelectParkLabelgroupBinding labelGroup,
            AppCompatImageView parkRankCheck, AppCompatImageView summonDropoffRankCheck,
            AppCompatImageView summonPickupRankCheck, LinearLayout recordContainer, LinearLayout tagContainer,
            LinearLayout saveContainer, LinearLayout historyContainer,
            DrawableTextView confirmText, AppCompatTextView titleText,
            TextView hintText, AppCompatTextView actionText) {
        // The third argument is the number of local observable field slots the base
        // ViewDataBinding allocates. One slot is reserved here.
        super(bindingComponent, view, 1);
        this.locationEdit = locationEdit;
        this.labelScrollView = labelScrollView;
        this.labelGroup = labelGroup;
        this.parkRankCheck = parkRankCheck;
        this.summonDropoffRankCheck = summonDropoffRankCheck;
        this.summonPickupRankCheck = summonPickupRankCheck;
        this.recordContainer = recordContainer;
        this.tagContainer = tagContainer;
        this.saveContainer = saveContainer;
        this.historyContainer = historyContainer;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.actionText = actionText;
    }

}
