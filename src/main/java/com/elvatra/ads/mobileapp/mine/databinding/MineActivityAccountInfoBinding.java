/*
 * Declares the typed view holder for the account info screen. The root constraint layout and back
 * button are handed in by a subclass constructor, while the activity and view model fields are
 * filled through the abstract setters, which the subclass implements so that each also schedules a
 * rebind.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.mine.settings.ui.activities.AccountInfoActivity;
import com.elvatra.ads.mobileapp.mine.settings.ui.viewmodel.AccountInfoViewModel;

public abstract class MineActivityAccountInfoBinding extends ViewDataBinding {

    public final ConstraintLayout accountInfoLayout;

    public final AppCompatImageView backButton;

    public AccountInfoActivity activity;

    public AccountInfoViewModel viewModel;

    public MineActivityAccountInfoBinding(Object _bindingComponent, View _root, ConstraintLayout accountInfoLayout, AppCompatImageView backButton) {
        // Zero means no observable fields are tracked for this layout, so only the setters report
        // changes.
        super(_bindingComponent, _root, 0);
        this.accountInfoLayout = accountInfoLayout;
        this.backButton = backButton;
    }

    public abstract void setActivity(AccountInfoActivity bindActivity);
    public abstract void setViewModel(AccountInfoViewModel bindViewModel);
}
