/*
 * Drives pull-to-refresh on the published video list. Starting a refresh resets the fragment's
 * page request and calls loadVideos, unless the network is unavailable, in which case the refresh
 * indicator is stopped at once.
 */
package telleno;

import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;

import app.log.AppLogger;

import network.NetworkUtils;

/**
 * HwSwipeRefreshLayout 的回调接口实现。
 */
public final class PublishRefreshCallback implements HwSwipeRefreshLayout.Callback {
    public final MyPublishVideoFragment fragment;

    public PublishRefreshCallback(final MyPublishVideoFragment fragment0) {
        this.fragment = fragment0;
    }

    @Override
    public void onRefreshStart() {
        if (NetworkUtils.isNetworkUnavailable()) {
            // The indicator is ended here because no load is started; hasMore and the page are
            // left unchanged.
            this.fragment.binding.refreshLayout.notifyRefreshStatusEnd();
            return;
        }
        this.fragment.hasMore = true;
        // Logged before reset, so it records the page reached before the refresh.
        AppLogger.log("MyPublishVideoFragment", AppLogger.buildMessage("onRefreshStart page:" + this.fragment.pageReq.getPageNum()), 'D');
        this.fragment.pageReq.reset();
        this.fragment.loadVideos();
    }

    @Override
    public void onScrollUp() {
    }

    @Override
    public boolean needToWait() {
        // Both values are fixed, so the layout always gets true.
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
