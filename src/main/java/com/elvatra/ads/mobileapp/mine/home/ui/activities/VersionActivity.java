/*
 * Builds the about-app menu. onViewBound fetches the version and app view models, and
 * initViewBinding binds them and fills a vertical RecyclerView with menu titles. initViewBinding
 * uses both view models, so it depends on onViewBound having run first.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityVersionBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.VersionMenuAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.VersionViewModel;

import viewbinding.ViewBindingFactory;

import app.dialog.ViewModels;

import java.util.ArrayList;

public class VersionActivity extends BaseBindActivity<MineActivityVersionBinding> {

    public VersionActivity() {
    }

    public int selectedIndex = 0;
    public VersionViewModel versionViewModel;
    public AppViewModel appViewModel;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_version);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        binding.setViewModel(versionViewModel);

        VersionMenuAdapter versionMenuAdapter = new VersionMenuAdapter(this);
        ArrayList<String> items = new ArrayList<>();
        // Boolean.TRUE.equals treats a null publishEntry as false. The convention entry is added
        // first only when the flag is true, so the other three titles sit at positions 0 to 2
        // without it and 1 to 3 with it.
        if (Boolean.TRUE.equals(appViewModel.dataModel.publishEntry.getValue())) {
            items.add(getString(R.string.mine_act_settings_tv_convention));
        }
        items.add(getString(R.string.mine_about_app_protocol));
        items.add(getString(R.string.mine_about_third_sdk_list));
        items.add(getString(R.string.mine_about_personal_info_list));
        // The adapter receives its own copy, so later changes to items do not reach it.
        versionMenuAdapter.items = new ArrayList<>(items);
        versionMenuAdapter.notifyDataSetChanged();

        binding.menuList.setAdapter(versionMenuAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical is already LinearLayoutManager's default orientation; this call only makes it
        // explicit.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.menuList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public final void onViewBound() {
        versionViewModel = (VersionViewModel) ViewModels.obtainViewModel(this, VersionViewModel.class);
        appViewModel = ViewModels.obtainAppViewModel((BaseApplication) getApplication());
    }
}
