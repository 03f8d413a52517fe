/*
 * Gives the feed screen a recommendation view model: createViewModel gets a RecommendNewViewModel
 * from ViewModels and stores it in the inherited viewModel field.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel.RecommendNewViewModel;

import app.dialog.ViewModels;

/**
 * @description： 发现页面
 */
public class RecommendNewFragment extends DiscoveryBaseFragment {
    @Override
    public final void createViewModel() {
        viewModel = (RecommendNewViewModel) ViewModels.obtainViewModel(this, RecommendNewViewModel.class);
    }
}
