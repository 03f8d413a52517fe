/*
 * Requests one page of recommended feed items for a discovery tab, with module_type 1 in the
 * parameters. The Observable returned by the recommend service is handed to a scoped
 * VocTabCommentViewModel, which reports the result through the callback. createDataModel and
 * getDataModel both resolve that scoped type.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel;

import android.app.Application;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;
import com.elvatra.ads.mobileapp.discovery.recommendation.service.IRecommendService;

import app.voc.VocCallback;
import app.voc.VocListViewModel;
import app.voc.VocTabCommentViewModel;

import java.util.HashMap;
import java.util.List;

import app.discovery.ui.RecommendListCallback;

import io.reactivex.rxjava3.core.Observable;

public class SafeProtectViewModel extends DiscoveryBaseViewModel<VocListViewModel> {

    public final IRecommendService safeProtectService = AppUtils2.getService(IRecommendService.class,
            "https://mobileapp.example");

    public SafeProtectViewModel(Application application) {
        super(application);
    }

    @Override
    public final VocListViewModel createDataModel(Application application) {
        // A scope of any other type would make this cast throw ClassCastException.
        return (VocTabCommentViewModel) obtainScope(VocTabCommentViewModel.class);
    }

    @Override
    public final VocListViewModel getDataModel(Application application) {
        return (VocTabCommentViewModel) obtainScope(VocTabCommentViewModel.class);
    }

    @Override
    public final void loadRecommendList(Long feedId, RecommendListCallback callback) {
        // A new map is built per call; feed_id carries the caller's Long unchanged, null included.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("feed_id", feedId);
        hashMap.put("size", 20);
        hashMap.put("module_type", 1);
        Observable<BaseDataPack<List<FeedInfo>>> requestResult = safeProtectService.getFeed(hashMap);
        // The inherited dataModel runs the request; the callback is passed both inside a
        // VocCallback tagged "reqRecommendList" and as the last argument.
        dataModel.requestWithCallback(requestResult, new VocCallback(dataModel, "reqRecommendList", callback, 0), callback);
    }
}
