/*
 * Shows the user's published videos as a two-column staggered grid, loaded page by page. The first
 * resume shows the loading view and requests the page held in pageReq with a page size of 20.
 * ResponseCallback handles the response for the repository and RecommendListCallback handles it
 * for this fragment. publishViewModel.dataModel.myPublishList is observed through
 * ResetPwdObserver. The refresh, scroll, error-click and adapter callbacks all receive this
 * fragment, so they share the public fields loading, hasMore, pageReq and videoList.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.observer.ResetPwdObserver;

import com.elvatra.ads.mobileapp.common.base.BaseBindFragment;
import com.elvatra.ads.mobileapp.common.bean.abs.BasePageReq;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineFragmentPublishBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.PublishVideoAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.MyPublishViewModel;

import app.dialog.ViewModels;

import viewbinding.ViewBindingFactory;

import java.util.ArrayList;
import java.util.List;

import minedata.ActionRepository;
import minedata.ResponseCallback;

import telleno.PublishRefreshCallback;
import telleno.PublishScrollListener;
import telleno.RecommendListCallback;

// 我的发布
public class MyPublishVideoFragment extends BaseBindFragment<MineFragmentPublishBinding> {
    public static final int DEFAULT_VALUE = 0;
    public MyPublishViewModel publishViewModel;
    public PublishVideoAdapter videoAdapter;

    /**
     * Public so that the scroll and refresh callbacks, which hold this fragment, can read and set
     * it.
     */
    public boolean loading;

    /**
     * loadVideos takes its page number from this shared object, so the next page is fetched only
     * after another caller moves it on.
     */
    public final BasePageReq pageReq = new BasePageReq(1);
    public boolean hasMore = false;
    public List videoList = new ArrayList<>();

    @Override
    public final ViewBindingFactory createViewController() { return ViewBindingFactory.of(this, R.layout.mine_fragment_publish); }

    @Override
    public final void initViewModel() {
        publishViewModel = (MyPublishViewModel) ViewModels.obtainViewModel(this, MyPublishViewModel.class);

        publishViewModel.dataModel.myPublishList
                .observe(AppUtils2.getViewLifecycle(this), new ResetPwdObserver(this, 15));
    }

    @Override
    public final void onFirstResume() {
        // The loading view is shown before the first request; the loading view is not touched
        // again in this fragment.
        binding.loadingView.getRoot().setVisibility(View.VISIBLE);
        loadVideos();
    }

    @Override
    public final void initViewBinding(Bundle intentBundle) {
        // Removes any padding on the refresh layout so the list reaches the edges.
        binding.refreshLayout.setPadding(0, 0, 0, 0);
        binding.refreshLayout.setCallback(new PublishRefreshCallback(this));
        binding.publishList.addOnScrollListener(new PublishScrollListener(this));
        binding.errorView.getRoot().setOnClickListener(new com.google.android.material.datepicker.ClickDispatcher(this, 20));
        videoAdapter = new PublishVideoAdapter(requireActivity());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout move items between the two spans to close gaps left as item heights
        // vary.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.publishList.setLayoutManager(layoutManager);
        binding.publishList.setAdapter(videoAdapter);
        videoAdapter.setOnDeleteListener(new RecommendListCallback(this));
        // The delete listener and the general listener get separate RecommendListCallback
        // instances, both on this fragment.
        videoAdapter.listener = new RecommendListCallback(this);
    }

    // 按当前页码请求我的发布列表，每页 20 条
    public final void loadVideos() {
        int pageNum = pageReq.getPageNum();
        RecommendListCallback callback = new RecommendListCallback(this);
        // A fresh request object carries the page number, so building the request leaves pageReq
        // unchanged.
        BasePageReq req = new BasePageReq();
        req.setPageNum(pageNum);
        req.setPageSize(20);
        ActionRepository repository = publishViewModel.dataModel;
        int pageSize = req.getPageSize();
        int reqPageNum = req.getPageNum();
        // listMyContent takes the page size first and the page number second; for page 3 the call
        // is listMyContent(20, 3).
        repository.requestWithCallback(repository.apiService.listMyContent(pageSize, reqPageNum), new ResponseCallback(repository, 0), callback);
    }
}
