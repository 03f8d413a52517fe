/*
 * Shows account information by inflating its layout through ViewBindingFactory, obtaining an
 * AccountInfoViewModel from ViewModels, and handing both the activity and that view model to the
 * binding.
 */
package com.elvatra.ads.mobileapp.mine.settings.ui.activities;

import android.os.Bundle;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityAccountInfoBinding;
import com.elvatra.ads.mobileapp.mine.settings.ui.viewmodel.AccountInfoViewModel;

import app.dialog.ViewModels;

import viewbinding.ViewBindingFactory;

public class AccountInfoActivity extends BaseBindActivity<MineActivityAccountInfoBinding> {

    /**
     * Stays null until onViewBound assigns the view model obtained from ViewModels.
     */
    public AccountInfoViewModel accountInfoViewModel;

    @Override
    public ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_account_info);
    }

    @Override
    public void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        binding.setViewModel(accountInfoViewModel);
    }

    @Override
    public void onViewBound() {
        // The cast assumes obtainViewModel returns an instance of the requested class.
        accountInfoViewModel = (AccountInfoViewModel) ViewModels.obtainViewModel(this, AccountInfoViewModel.class);
    }
}
