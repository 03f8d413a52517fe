/*
 * Loads the next page of published videos while the list is scrolled. After each scroll it finds
 * the furthest visible item across all spans of a StaggeredGridLayoutManager and calls loadVideos
 * when that item is within two of the end. It shares the fragment's hasMore and loading flags with
 * the refresh callback.
 */
package telleno;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MyPublishVideoFragment;

public final class PublishScrollListener extends RecyclerView.OnScrollListener {
    public final MyPublishVideoFragment fragment;

    public PublishScrollListener(MyPublishVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        // The RecyclerView must use a StaggeredGridLayoutManager; any other manager fails this
        // cast, and no manager ends the check.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int spanCount = layoutManager.getSpanCount();
        int[] lastPositions = new int[spanCount];
        //得到最后一个item的position
        layoutManager.findLastVisibleItemPositions(lastPositions);
        // Starts at the lowest int so any reported position is larger; with spans reporting 8 and
        // 9 the result is 9.
        int lastPosition = Integer.MIN_VALUE;
        for (int i = 0; i < spanCount; i++) {
            lastPosition = Math.max(lastPositions[i], lastPosition);
        }
        // 接近列表末尾时加载下一页
        if ((lastPosition >= (layoutManager.getItemCount() - 2)) && !this.fragment.hasMore && this.fragment.loading) {
            this.fragment.hasMore = true;
            this.fragment.loadVideos();
        }
    }
}
