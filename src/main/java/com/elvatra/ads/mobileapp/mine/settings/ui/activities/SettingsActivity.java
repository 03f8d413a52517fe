/*
 * Inflates the settings layout, binds the activity into it, and subscribes an AccountAuthObserver
 * for this activity through ObserverSubscriber, keeping the returned observer.
 */
package com.elvatra.ads.mobileapp.mine.settings.ui.activities;

import android.os.Bundle;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.ObserverSubscriber;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivitySettingsBinding;

import viewbinding.ViewBindingFactory;

public class SettingsActivity extends BaseBindActivity<MineActivitySettingsBinding> {

    public static final int requestCode = 0;

    public AccountAuthObserver accountAuthObserver;

    @Override
    public ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_settings);
    }

    @Override
    public void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);

        // subscribe receives this activity and the observer class; the cast throws
        // ClassCastException if the returned object is not an AccountAuthObserver.
        accountAuthObserver = (AccountAuthObserver) ObserverSubscriber.subscribe(
                this,
                AccountAuthObserver.class);
    }
}
