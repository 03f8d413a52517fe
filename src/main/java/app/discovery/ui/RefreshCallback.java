/*
 * Handles pull-to-refresh for the feed fragment. Refresh is always enabled, and each pull either
 * requests a fresh feed list or ends at once. Before the request it sets isDataLoaded and logs,
 * then clears pendingFeedId.
 */
package app.discovery.ui;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;

import app.log.AppLogger;
import network.NetworkUtils;

/**
 * 刷新回调类
 * 处理下拉刷新功能
 */
public final class RefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final DiscoveryBaseFragment fragment;

    public RefreshCallback(DiscoveryBaseFragment f) {
        this.fragment = f;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean needToWait() {
        return true;
    }

    @Override
    public void onRefreshStart() {
        // The feed is requested only when isNetworkAvailable returns true; when it returns false
        // the refresh is ended at once with no request.
        if (NetworkUtils.isNetworkAvailable()) {
            // While isDataLoaded stays true, FeedScrollListener skips its load-more step at the
            // end of the list.
            fragment.isDataLoaded = true;
            StringBuilder sb = new StringBuilder();
            sb.append("onRefreshStart mFeedId:");
            sb.append(fragment.pendingFeedId);
            AppLogger.log("DiscoveryBaseFragment", AppLogger.format(sb.toString()), 'D');
            fragment.pendingFeedId = null;
            fragment.requestFeedList();
        } else {
            // Without a network the refresh indicator is ended here, since no request will finish
            // it.
            fragment.binding.refreshLayout.notifyRefreshStatusEnd();
        }
    }

    @Override
    public void onScrollUp() {
    }
}
