/*
 * Supplies the buying-car tab page, which overrides only createViewModel: it obtains a
 * BuyingCarViewModel for this fragment and stores it in viewModel, cast to the base view model
 * type.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel.BuyingCarViewModel;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel.DiscoveryBaseViewModel;

import app.dialog.ViewModels;

public class BuyingCarFragment extends DiscoveryBaseFragment {

    // 为 BuyingCarFragment 指定对应的 ViewModel 类型。
    @Override
    public final void createViewModel() {
        this.viewModel = (DiscoveryBaseViewModel) ViewModels.obtainViewModel(this, BuyingCarViewModel.class);
    }

}
