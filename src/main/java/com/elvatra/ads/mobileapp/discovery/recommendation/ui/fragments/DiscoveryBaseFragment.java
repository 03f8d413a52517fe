/*
 * Shows a vertical feed of short videos that a subclass's view model loads, with an error overlay,
 * a loading spinner, video preloading and KPI reporting on resume. initViewBinding sets up the
 * list, adapter and listeners, initViewModel subscribes to the page result, and onFirstResume
 * shows the spinner and asks for the first list. A result that arrives while feedList is empty
 * fills feedList and copies it into the adapter. Playback runs on the player view of the first
 * attached list child: playVideoAt builds a new SimpleExoPlayer for it, onPause pauses or releases
 * it, and onResume resumes it or builds it again. feedList, currentPosition and adapter are shared
 * by these steps and by the listener objects that receive this fragment.
 */
package com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.ParentLifecycleObserver;

import app.viewmodel.BaseKpiViewModel;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseBindFragment;
import com.elvatra.ads.mobileapp.common.net.CallbackDispatcher;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryFragmentBaseBinding;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.viewmodel.DiscoveryBaseViewModel;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.widget.ShortVideoLayoutManager;

import app.exception.BaseException;

import app.discovery.ui.ChildAttachListener;
import app.discovery.ui.EmptyScrollListener;
import app.discovery.ui.FeedScrollListener;
import app.discovery.ui.PagePlayerReleaser;
import app.discovery.ui.PlayerStateListener;
import app.discovery.ui.RecommendListCallback;
import app.discovery.ui.RefreshCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kpi.KpiEvent;

import viewbinding.ViewBindingFactory;

import app.log.AppLogger;

import network.NetworkUtils;

import player.VideoActionListener;

import requests.TaggedRequest;

import videocache.PreloadTask;
import app.videocache.VideoCacheManager;

import app.voc.VocListViewModel;

/**
 * @description：推荐模块主页面
 */
public abstract class DiscoveryBaseFragment extends BaseBindFragment<DiscoveryFragmentBaseBinding>
        implements VideoActionListener {

    private static final String TAG = "DiscoveryBaseFragment";

    /**
     * viewModel
     */
    public DiscoveryBaseViewModel viewModel;
    /**
     * 数据集合
     */
    public ArrayList<FeedInfo> feedList = new ArrayList<FeedInfo>();
    /**
     * 数据是否加载完成标识
     */
    public boolean isDataLoaded = false;
    /**
     * 视频适配器
     */
    public ShortVideoNewAdapter adapter;
    /**
     * 数据id
     */
    public Long pendingFeedId;
    /**
     * 当前位置
     */
    public int currentPosition = 0;
    /**
     * 视频播放监听
     */
    public final PlayerStateListener playerListener = new PlayerStateListener(this);
    /**
     * 是否调用了onResume
     */
    public boolean isResumed = false;
    /**
     * onPause时只暂停播放，不释放播放器
     */
    public boolean keepPlayingOnPause = false;
    /**
     * KPI打点
     */
    public KpiEvent reportSession;
    /**
     * 初始化索引
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflates discovery_fragment_base through the binding factory, so that binding gives access
     * to refreshLayout, recyclerView, errorView and loadingView.
     */
    @NonNull
    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.of(this, R.layout.discovery_fragment_base);
    }

    @Override
    public final void initViewModel() {
        AppLogger.log(TAG, AppLogger.concat("initViewModel "), 'D');
        // createViewModel must assign viewModel before the next statement runs, because the
        // observer registration dereferences viewModel.dataModel and casts it to VocListViewModel.
        createViewModel();
        // 注册数据结果监听
        ((VocListViewModel) viewModel.dataModel).vocList.observe(AppUtils2.getLifecycleOwner(this), vocResult -> {
            // Results are taken only while the list is still empty, so a second emission never
            // appends duplicates; isDataLoaded is set whether the result succeeded or failed.
            // The list holds the feeds of a page; a failed request sets it to null.
            if (feedList.isEmpty()) {
                isDataLoaded = true;
                if (vocResult != null) {
                    List<FeedInfo> subForYou = (List) vocResult;
                    feedList.addAll(subForYou);
                    // The adapter's items are cleared and refilled from feedList rather than
                    // appended to, so the adapter holds the same feeds in the same order as
                    // feedList.
                    adapter.items.clear();
                    adapter.items.addAll(feedList);
                    adapter.notifyDataSetChanged();
                    // The empty state and the spinner lie over the feed: they go once there are feeds.
                    binding.errorView.getRoot().setVisibility(View.GONE);
                    binding.loadingView.getRoot().setVisibility(View.GONE);
                } else {
                    // Type 2 means a load failure; updateErrorView then decides between the
                    // network message and the no-data message. The failure itself reaches
                    // RecommendListCallback.
                    updateErrorView(2, null);
                }
            }
        });

    }

    @Override
    public final void onResumed() {
        // When the list is still empty on resume, the error overlay is shown; type 2 lets
        // updateErrorView pick the network message or the no-data message.
        if (feedList.isEmpty()) {
            updateErrorView(2, null);
        }
    }

    /**
     * Subclasses assign viewModel here; initViewModel calls it before any other use of viewModel.
     */
    public abstract void createViewModel();

    /**
     * 加载数据
     */
    @Override
    public final void onFirstResume() {
        AppLogger.log(TAG, AppLogger.concat("loadData "), 'D');
        // The spinner is shown before the request; only the success branch of the vocList observer
        // hides it again.
        binding.loadingView.getRoot().setVisibility(View.VISIBLE);
        // A null pendingFeedId is passed to loadRecommendList; each request made in this class
        // resets it to null first.
        pendingFeedId = null;
        requestFeedList();
        // Index 0 is a child index among the attached list views, not an adapter position; if a
        // player already sits there, it is started without being rebuilt.
        PlayerView pv = getPlayerViewAt(0);
        if (pv == null) {
            return;
        }
        SimpleExoPlayer mPlayer = (SimpleExoPlayer) pv.getPlayer();
        if (mPlayer == null) {
            return;
        }
        if (!mPlayer.isPlaying()) {
            mPlayer.setPlayWhenReady(true);
            AppLogger.log(TAG, AppLogger.concat("loadData start "), 'D');
        }
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        AppLogger.log(TAG, AppLogger.concat("initViewBinding "), 'D');
        // A new KpiEvent with code 0 is created for each view binding, and onResume passes it to
        // reportKpi.
        reportSession = new KpiEvent();
        reportSession.code = 0;
        binding.refreshLayout.setPadding(0, 0, 0, 0);
        binding.refreshLayout.setCallback(new RefreshCallback(this));
        // 视频列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ShortVideoNewAdapter(this, getContext(), this);
        // The adapter starts with whatever feedList already holds, so feeds loaded before the view
        // was rebuilt are shown again without a new request.
        adapter.items.addAll(feedList);
        adapter.setOnLikeListener(new PagePlayerReleaser(this));
        // 重试回调
        binding.errorView.getRoot().setOnClickListener( v -> {
            // Tapping the error overlay retries the list request with a null pendingFeedId, the
            // same way onFirstResume does.
            pendingFeedId = null;
            requestFeedList();
        });
        binding.recyclerView.setAdapter(adapter);
        requireActivity().getLifecycle().addObserver(new ParentLifecycleObserver(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // 短视频布局管理器
        ShortVideoLayoutManager manager = new ShortVideoLayoutManager(appContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setOnShortVideoChangeListener(new PagePlayerReleaser(this));
        binding.recyclerView.setLayoutManager(manager);
        // The list is scrolled back to currentPosition, which onResume also uses to choose the
        // video to play.
        binding.recyclerView.scrollToPosition(currentPosition);
        binding.recyclerView.addOnScrollListener(new EmptyScrollListener());
        // FeedScrollListener and ChildAttachListener receive this fragment, so they can reach its
        // shared fields and public methods.
        binding.recyclerView.addOnScrollListener(new FeedScrollListener(this));
        binding.recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener(this));
    }

    /**
     * 播放指定位置视频
     */
    public final void playVideoAt(int position) {
        // The empty check also prevents a division by zero in the modulo below.
        if (feedList.isEmpty()) {
            return;
        }
        // The player goes on the first attached child's view, whatever position is passed in.
        PlayerView pv = getPlayerViewAt(0);
        if (pv == null) {
            return;
        }
        // The position wraps around the list: with 5 feeds, position 7 gives 7 % 5 = 2, the third
        // feed.
        final FeedInfo feedInfo = feedList.get(position % feedList.size());
        VideoCacheManager cacheManager = VideoCacheManager.getInstance(this.appContext);
        // A feed without media links gives an empty link, which is then used as the cache key and
        // as the URI.
        String mediaLink = feedInfo.getMediaLinkList().isEmpty() ? "" : feedInfo.getMediaLinkList().get(0);
        // 取消该视频正在进行的预加载
        PreloadTask preloadTask = cacheManager.preloadTasks.get(mediaLink);
        if (preloadTask != null && preloadTask.running) {
            preloadTask.cancelled = true;
        }
        // 已预加载的视频走本地代理地址
        String url = cacheManager.isPreloaded(mediaLink) ? cacheManager.proxyServer.getProxyUrl(mediaLink) : mediaLink;
        SimpleExoPlayer mPlayer = new SimpleExoPlayer.Builder(this.appContext).build();
        // REPEAT_MODE_ONE loops the current video until another one is played.
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this.appContext,
                Util.getUserAgent(this.appContext, "Ads app"));
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory)
                .createMediaSource(Uri.parse(url));
        // The same playerListener is attached to every player this method builds.
        mPlayer.addListener(playerListener);
        pv.setPlayer(mPlayer);
        mPlayer.prepare(source);
        mPlayer.setPlayWhenReady(true);
        // 上报观看记录
        CallbackDispatcher dispatcher = new CallbackDispatcher(3);
        HashMap<String, Object> params = new HashMap<>();
        params.put("feed_id", feedInfo.getFeedId());
        BaseKpiViewModel dataModel = (VocListViewModel) viewModel.dataModel;
        // The watch report for this feed_id goes through the data model's requestWithCallback,
        // tagged "watchFeed".
        dataModel.requestWithCallback(viewModel.recommendService.watch(params), new TaggedRequest("watchFeed"), dispatcher);
        AppLogger.log(TAG, AppLogger.concat("ShortVideoNewAdapter video autoplay"), 'D');
    }

    /**
     * 获取指定视频view
     */
    @Nullable
    public final PlayerView getPlayerViewAt(int position) {
        // getChildAt returns null when no child is attached at that index, for example before the
        // first page is bound, and callers then stop.
        View frameView = binding.recyclerView.getChildAt(position);
        if (frameView == null) {
            return null;
        }
        // This can also be null if the child has no video_player view.
        return frameView.findViewById(R.id.video_player);
    }

    /**
     * description: 请求推荐列表数据
     */
    public final void requestFeedList() {
        viewModel.loadRecommendList(pendingFeedId, new RecommendListCallback(this));
    }

    /**
     * @description：错误页面更新
     */
    public final void updateErrorView(int type, BaseException exception) {
        AppLogger.log(TAG, AppLogger.concat(
                        "updateErrorView ", type, " exception ", exception == null ? " null " : exception.message),
                'I');
        // Every call makes the overlay visible and sets the no-content image first; the network
        // branches then replace it.
        binding.errorView.getRoot().setVisibility(View.VISIBLE);
        binding.errorView.errLoading.setImageResource(com.elvatra.ads.mobileapp.common.R.mipmap.common_no_content);
        // A missing network decides the outcome before type is checked, so both types then show
        // the network image and message.
        if (!NetworkUtils.isNetworkAvailable()) {
            SpannableString message = NetworkUtils.getNetworkErrorMessage();
            binding.errorView.errLoading.setImageResource(com.elvatra.ads.mobileapp.common.R.mipmap.common_error_network);
            binding.errorView.tvErrorMsg.setText(message);
        } else if (feedList.isEmpty()
                && type == 1) {
            binding.errorView.tvErrorMsg.setText(com.elvatra.ads.mobileapp.common.R.string.common_no_data);
        } else if (feedList.isEmpty()
                && type == 2) {
            // A type 2 failure counts as a network error only if its message equals the
            // common_net_error_msg string; with a null exception, an empty list and the network
            // up, the no-data text is shown.
            if (exception != null
                    && AppStringUtil.application.getString(com.elvatra.ads.mobileapp.common.R.string.common_net_error_msg)
                    .equals(exception.message)) {
                binding.errorView.errLoading.setImageResource(com.elvatra.ads.mobileapp.common.R.mipmap.common_error_network);
                SpannableString message = NetworkUtils.getNetworkErrorMessage();
                binding.errorView.tvErrorMsg.setText(message);
            } else {
                binding.errorView.tvErrorMsg.setText(com.elvatra.ads.mobileapp.common.R.string.common_no_data);
            }
        }
    }

    /**
     * 显示状态栏
     */
    public final void showStatusBar() {
        // On Android 11 (API 30) and above the status bar is shown through WindowInsetsController;
        // older versions clear FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = hostActivity.getWindow().getInsetsController();
            if (controller != null) {
                controller.show(WindowInsets.Type.statusBars());
            }
        } else {
            hostActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 隐藏状态栏
     */
    public final void hideStatusBar() {
        // This mirrors showStatusBar: the insets controller hides the bar on API 30 and above, and
        // FLAG_FULLSCREEN is set on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController controller = hostActivity.getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            hostActivity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
    }

    /**
     * 预加载指定范围视频
     */
    public final void preloadRange(int start, int end) {
        // subList excludes end, so with 10 feeds, start 3 and end 20, end is clamped to 9 and
        // positions 3 to 8 are scanned. An empty list gives end -1 and returns, and start equal to
        // size returns at the start > end check.
        int size = feedList.size();
        if (start > size) {
            return;
        }
        start = start < 0 ? 0 : start;
        end = end >= size ? size - 1 : end;
        if (end < 0) {
            return;
        }
        if (start > end) {
            return;
        }
        List<FeedInfo> feedInfoList = feedList.subList(start, end);
        for (FeedInfo feed : feedInfoList) {
            VideoCacheManager cacheManager = VideoCacheManager.getInstance(this.getActivity());
            // A feed with no media links is skipped, and start still advances to match its position.
            if (feed.getMediaLinkList().isEmpty()) {
                // start is used as a running position, so each task records the feedList index of
                // its feed.
                start++;
                continue;
            }
            String mediaLink = feed.getMediaLinkList().get(0);
            // Links already in the cache get no new task.
            if (!cacheManager.isPreloaded(mediaLink)) {
                PreloadTask task = new PreloadTask();
                task.url = mediaLink;
                task.position = start;
                task.proxyServer = cacheManager.proxyServer;
                AppLogger.log("addPreloadTask: " + start, AppLogger.concat(), 'I');
                // A new task for a link that already has one in the map replaces that entry.
                cacheManager.preloadTasks.put(mediaLink, task);
                // 预加载已开启时立即提交任务
                if (cacheManager.preloadEnabled && !task.running) {
                    task.running = true;
                    cacheManager.executor.submit(task);
                }
            }
            start++;
        }
    }

    /**
     * 配置发生改变时
     */
    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppLogger.log(TAG, AppLogger.concat( "onConfigurationChanged newConfig = " + newConfig), 'D');
        // Portrait shows the status bar and allows swipe-to-refresh; any other orientation hides
        // the bar and turns swipe-to-refresh off.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showStatusBar();
            binding.refreshLayout.setSwipeRefreshLayoutDisabled(false);
        } else {
            hideStatusBar();
            binding.refreshLayout.setSwipeRefreshLayoutDisabled(true);
        }
        // The cast requires that the list's layout manager is a LinearLayoutManager; if there is
        // none, holders are not refreshed.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // With no visible item, both positions are RecyclerView.NO_POSITION (-1), the lookup
        // returns null and the null check skips it.
        for (int j = first; j <= last; j++) {
            ShortVideoNewAdapter.VideoHolder holder =
                    (ShortVideoNewAdapter.VideoHolder) binding.recyclerView.findViewHolderForAdapterPosition(j);
            if (holder != null) {
                holder.refreshView();
            }
        }
    }

    /**
     * 暂停或释放播放器
     */
    @Override
    public final void onPause() {
        super.onPause();
        // isResumed is cleared before the early returns, so it is false after any pause, even with
        // no player.
        isResumed = false;
        PlayerView pv = getPlayerViewAt(0);
        if (pv == null) {
            return;
        }
        SimpleExoPlayer mPlayer = (SimpleExoPlayer) pv.getPlayer();
        if (mPlayer == null) {
            return;
        }
        // With keepPlayingOnPause, the player is only paused and kept. Otherwise it is released
        // and removed from the view, and onResume then finds no player and builds a new one.
        if (keepPlayingOnPause) {
            mPlayer.setPlayWhenReady(false);
            AppLogger.log(TAG, AppLogger.concat( "onPause onPause 0"), 'D');
        } else {
            mPlayer.setVideoSurface(null);
            mPlayer.release();
            pv.setPlayer(null);
        }
    }

    /**
     * 统一上报
     */
    @Override
    public final void onResume() {
        super.onResume();
        // A set refresh flag is consumed here, and the rest of the method is skipped: no KPI
        // report, isResumed stays false and playback is not resumed.
        if(AppViewModel.isRefreshing){
            AppViewModel.isRefreshing=false;
            return;
        }
        // The runtime subclass's simple name picks the KPI event code; each of the four named
        // subclasses has its own code, and any other subclass reports nothing.
        String clzName = this.getClass().getSimpleName();
        BaseKpiViewModel baseKpiViewModel = (VocListViewModel) viewModel.dataModel;
        AppLogger.log(TAG, AppLogger.concat( "kpiReport >>> ", clzName), 'I');
        if ("RecommendNewFragment".equals(clzName)) {
            baseKpiViewModel.reportKpi("10107", reportSession, AppStringUtil.application.getString(com.elvatra.ads.mobileapp.common.R.string.common_kpi_report_success));
        } else if ("SafeProtectFragment".equals(clzName)) {
            baseKpiViewModel.reportKpi("10108", reportSession, AppStringUtil.application.getString(com.elvatra.ads.mobileapp.common.R.string.common_kpi_report_success));
        } else if ("DrivingGuideFragment".equals(clzName)) {
            baseKpiViewModel.reportKpi("10109", reportSession, AppStringUtil.application.getString(com.elvatra.ads.mobileapp.common.R.string.common_kpi_report_success));
        } else if ("BuyingCarFragment".equals(clzName)) {
            baseKpiViewModel.reportKpi("10110", reportSession, AppStringUtil.application.getString(com.elvatra.ads.mobileapp.common.R.string.common_kpi_report_success));
        }
        isResumed = true;
        PlayerView pv = getPlayerViewAt(0);
        if (pv == null) {
            return;
        }
        SimpleExoPlayer mPlayer = (SimpleExoPlayer) pv.getPlayer();
        // A missing player, for example one released in onPause, is rebuilt for currentPosition.
        if (mPlayer == null) {
            playVideoAt(currentPosition);
            return;
        }
        if (!mPlayer.isPlaying()) {
            mPlayer.setPlayWhenReady(true);
            AppLogger.log(TAG, AppLogger.concat( "onResume start 0"), 'D');
        }
    }
}
