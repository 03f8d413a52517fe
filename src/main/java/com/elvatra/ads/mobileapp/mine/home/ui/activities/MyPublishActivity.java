/*
 * Sets up the publish-management screen with a single video sub-tab backed by
 * MyPublishVideoFragment. The adapter links the vpContainer pager to the hwsubtabLayout widget, so
 * tab selection and paging stay in step.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import android.os.Bundle;

import com.huawei.uikit.hwsubtab.widget.HwSubTabFragmentPagerAdapter;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityMyPublishBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;

import viewbinding.ViewBindingFactory;

/**
 * 个人中心->发布管理界面
 */
public class MyPublishActivity extends BaseBindActivity<MineActivityMyPublishBinding> {

	public HwSubTabWidget subTabWidget;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_my_publish);
    }

	@Override
	public final void initViewBinding(Bundle savedInstanceState) {
		binding.setActivity(this);
		subTabWidget = binding.hwsubtabLayout;
		HwSubTabFragmentPagerAdapter fragmentPagerAdapter =
            new HwSubTabFragmentPagerAdapter(this, binding.vpContainer, subTabWidget);

		MyPublishVideoFragment videoFragment = new MyPublishVideoFragment();
		fragmentPagerAdapter
            .addSubTab(subTabWidget.newSubTab(getString(R.string.mine_subtab_video)), videoFragment, new Bundle(), true);

		// Index 0 is the only tab added, so selecting it shows the video page when the screen
		// opens.
		int defaultIndex = 0;
		subTabWidget.setSubTabSelected(defaultIndex);
	}
}
