/*
 * Shared parent for the discovery tab view models. It supplies a recommend service and a default
 * VocListViewModel taken from obtainScope. It declares loadRecommendList for each subclass to
 * replace with a request for its own module.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel;

import android.app.Application;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.recommendation.service.IRecommendService;

import app.voc.VocListViewModel;

import app.discovery.ui.RecommendListCallback;

public class DiscoveryBaseViewModel<D extends VocListViewModel> extends BaseViewModel<VocListViewModel> {

    public final IRecommendService recommendService = AppUtils2.getService(IRecommendService.class,
            "https://mobileapp.example");

    public DiscoveryBaseViewModel(Application application) {
        super(application);
    }

    @Override
    public VocListViewModel createDataModel(Application application) {
        // Because this routes through getDataModel, a subclass that overrides only getDataModel
        // also changes what createDataModel returns.
        return getDataModel(application);
    }

    public VocListViewModel getDataModel(Application application) {
        return (VocListViewModel) obtainScope(VocListViewModel.class);
    }

    /**
     * The body is empty, so calling this on the base class sends no request and never invokes the
     * callback.
     */
    public void loadRecommendList(Long feedId, RecommendListCallback callback) {
        // Subclasses request the list for their own module.
    }

}
