/*
 * Turns RecyclerView scroll events into preloading and paging for the feed fragment. Each scroll
 * with at least two visible rows queues a ScrollPositionTask on ThreadUtil's single executor,
 * which preloads ahead in the scroll direction. When a downward scroll reaches the last item and
 * the fragment's isDataLoaded is false, the adapter footer is updated and the next feed page may
 * be requested. The listener assumes a LinearLayoutManager and shares isDataLoaded with
 * RefreshCallback, which sets it.
 */
package app.discovery.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;

import network.NetworkUtils;

/**
 * 信息流滚动监听器
 * 监听RecyclerView滚动，实现预加载和加载更多功能
 */
public final class FeedScrollListener extends RecyclerView.OnScrollListener {
    public final DiscoveryBaseFragment fragment;

    public FeedScrollListener(DiscoveryBaseFragment discoveryBaseFragment) {
        // 滚动监听器构造函数
        this.fragment = discoveryBaseFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int x, int y) {
        // Any other layout manager type fails this cast; a RecyclerView with no layout manager
        // returns early.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Needs two or more visible positions: first 3 and last 3 give a difference of 0 and queue
        // nothing, as does an empty list.
        boolean hasMultipleVisible = Math.abs(lastVisible - firstVisible) > 0;
        if (y > 0 && hasMultipleVisible) {
            // Positive y means scrolling toward later items, so direction 0 preloads past the last
            // visible row; negative y uses direction 1 before the first visible row.
            ThreadUtil.getSingleExecutor().submit(new ScrollPositionTask(this, lastVisible, 0));
        } else if (y < 0 && hasMultipleVisible) {
            ThreadUtil.getSingleExecutor().submit(new ScrollPositionTask(this, firstVisible, 1));
        }
        int itemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
        // itemCount - 1 is the last adapter position, so with 20 items only lastVisible 19
        // triggers loading more.
        if (y > 0 && lastVisible == itemCount - 1 && !fragment.isDataLoaded) {
            int footerStatus = fragment.adapter.footerStatus;
            // With the network unavailable the footer is set to -1 and no request is made; the
            // request is issued only in the other branch after the footer is set to 0.
            if (footerStatus == 2 || footerStatus == -1) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    fragment.adapter.setFooterStatus(-1);
                } else {
                    fragment.adapter.setFooterStatus(0);
                    fragment.requestFeedList();
                }
            }
            // The footer is read again after the branch above, which may have just changed it;
            // status 1 sends the list back to the top.
            if (fragment.adapter.footerStatus == 1) {
                fragment.binding.recyclerView.scrollToPosition(0);
            }
        }
    }
}
