/*
 * Gives the feed screen a driving-guide view model: createViewModel gets a DrivingGuideViewModel
 * from ViewModels and stores it in the inherited viewModel field.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel.DrivingGuideViewModel;

import app.dialog.ViewModels;

/**
 * @description： 驾驶指南
 */
public class DrivingGuideFragment extends DiscoveryBaseFragment {
    @Override
    public final void createViewModel() {
        viewModel = (DrivingGuideViewModel) ViewModels.obtainViewModel(this, DrivingGuideViewModel.class);
    }
}
