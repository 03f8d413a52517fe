/*
 * Shows the privacy screen by binding the mine_activity_privacy layout and handing this activity
 * to the binding, so the layout's expressions can call into it; it holds no state of its own.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import android.os.Bundle;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityPrivacyBinding;

import viewbinding.ViewBindingFactory;

public class AppPrivacyActivity extends BaseBindActivity<MineActivityPrivacyBinding> {

	public AppPrivacyActivity() {

	}

	@Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_privacy);
    }

	@Override
	public final void initViewBinding(Bundle savedInstanceState) {
		binding.setActivity(this);
	}
}
