/*
 * Inflates the nickname-editing layout, binds the activity into it, and schedules an
 * ActionRunnable on the nick edit text 200 milliseconds after setup; it also obtains an
 * AccountInfoViewModel.
 */
package com.elvatra.ads.mobileapp.mine.settings.ui.activities;

import android.os.Bundle;

import app.dialog.ViewModels;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityEditNickNameBinding;
import com.elvatra.ads.mobileapp.mine.settings.ui.viewmodel.AccountInfoViewModel;

import viewbinding.ViewBindingFactory;

import app.actions.ActionRunnable;

public class EditNickNameActivity extends BaseBindActivity<MineActivityEditNickNameBinding> {
    public static final int requestCode = 0;

    @Override
    public ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_edit_nick_name);
    }

    @Override
    public void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        // postDelayed queues the runnable on the view's message queue with a delay in
        // milliseconds, so it runs on the UI thread after the current setup pass finishes;
        // ActionRunnable receives this activity and the argument 20.
        binding.nickEditText.postDelayed(new ActionRunnable(this, 20), 200);
    }

    @Override
    public void onViewBound() {
        AccountInfoViewModel accountInfoViewModel = (AccountInfoViewModel) ViewModels.obtainViewModel(this, AccountInfoViewModel.class);
    }
}
