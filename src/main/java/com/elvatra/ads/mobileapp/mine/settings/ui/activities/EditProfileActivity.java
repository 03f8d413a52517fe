/*
 * Inflates the profile-editing layout, binds the activity, fills the tips text from a format
 * string, and schedules an ActionRunnable on the nick edit text after 200 milliseconds.
 */
package com.elvatra.ads.mobileapp.mine.settings.ui.activities;

import android.os.Bundle;

import app.dialog.ViewModels;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityEditProfileBinding;
import com.elvatra.ads.mobileapp.mine.settings.ui.viewmodel.AccountInfoViewModel;

import viewbinding.ViewBindingFactory;

import app.actions.ActionRunnable;

public class EditProfileActivity extends BaseBindActivity<MineActivityEditProfileBinding> {
    public static final int requestCode = 0;

    @Override
    public ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_edit_profile);
    }

    @Override
    public void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        // String.format puts 0 into the first format specifier of mine_profile_limit, so that
        // resource needs a specifier that accepts an int.
        binding.tipsText.setText(String.format(getString(R.string.mine_profile_limit), 0));
        // Follows the same pattern as the nickname screen: a 200 ms post runs on the UI thread,
        // with ActionRunnable given this activity and 21.
        binding.nickEditText.postDelayed(new ActionRunnable(this, 21), 200);
    }

    @Override
    public void onViewBound() {
        AccountInfoViewModel accountInfoViewModel = (AccountInfoViewModel) ViewModels.obtainViewModel(this, AccountInfoViewModel.class);
    }
}
