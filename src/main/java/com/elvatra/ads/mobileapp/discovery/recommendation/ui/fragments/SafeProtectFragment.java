/*
 * Gives the feed screen a safe-protect view model: createViewModel gets a SafeProtectViewModel
 * from ViewModels and stores it in the inherited viewModel field.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel.SafeProtectViewModel;

import app.dialog.ViewModels;

/**
 * @description： 安全守护
 */
public class SafeProtectFragment extends DiscoveryBaseFragment {
    @Override
    public final void createViewModel() {
        viewModel = (SafeProtectViewModel) ViewModels.obtainViewModel(this, SafeProtectViewModel.class);
    }
}
