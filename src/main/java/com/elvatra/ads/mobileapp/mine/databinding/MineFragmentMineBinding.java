/*
 * Declares the view fields and variable setters for the mine screen binding, while
 * MineFragmentMineBindingImpl supplies the setters, click routing and rebinding logic. Views are
 * handed to the constructor already found and cast, and become final fields. The three variables
 * live in public fields that the setters write before they request a rebind.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.widget.CircleImageView;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;

public abstract class MineFragmentMineBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CircleImageView avatarView;
    public final AppCompatTextView nicknameView;
    public final AppCompatImageView publishIcon;
    public final AppCompatImageView privacyIcon;
    public final RecyclerView carList;
    public final AppCompatTextView issueText;
    public final AppCompatTextView publishText;
    public final AppCompatTextView publishCountText;
    public final AppCompatTextView versionText;
    /**
     * These hold the last values given to the setters. The Impl reads mCarBo and mViewModel during
     * executeBindings, and reads mFragment only when a view is clicked.
     */
    public AppCarBo mCarBo;
    public AppViewModel mViewModel;
    public MineFragment mFragment;

    public MineFragmentMineBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
        CircleImageView avatarView, AppCompatTextView nicknameView, AppCompatImageView publishIcon,
        AppCompatImageView privacyIcon, RecyclerView carList, AppCompatTextView issueText,
        AppCompatTextView publishText, AppCompatTextView publishCountText, AppCompatTextView versionText) {
        // The 2 reserves two observed-field slots, which the Impl uses as local ids 0 (registered
        // cars) and 1 (publish entry) in updateLiveDataRegistration.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.publishIcon = publishIcon;
        this.privacyIcon = privacyIcon;
        this.carList = carList;
        this.issueText = issueText;
        this.publishText = publishText;
        this.publishCountText = publishCountText;
        this.versionText = versionText;
    }

    public abstract void setCarBo(AppCarBo carBo);

    public abstract void setViewModel(AppViewModel viewModel);

    public abstract void setFragment(MineFragment fragment);

}
