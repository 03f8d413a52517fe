/*
 * Receives the result of the like request that ShortVideoNewAdapter.onLikeClicked sends after it
 * has already flipped a feed's like state. On failure it shows a toast, logs the error, undoes
 * that flip on the same FeedInfo object and redraws the like views of the holder captured at click
 * time. On success it only logs the returned count and passes it to the base callback, so the
 * optimistic state stays.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;

import java.util.ArrayList;

import app.network.BaseCallback;
import app.exception.BaseException;
import app.log.AppLogger;

public final class LikeRequestCallback extends BaseCallback {
    public LikeRequestCallback(ShortVideoNewAdapter adapter, FeedInfo feed, int position, ShortVideoNewAdapter.VideoHolder holder) {
        super("reqSetVideoLikes");
        this.adapter = adapter;
        this.info = feed;
        this.position = position;
        this.holder = holder;
    }

    public final ShortVideoNewAdapter adapter;
    public final FeedInfo info;
    public final int position;
    public final ShortVideoNewAdapter.VideoHolder holder;

    @Override
    public final void onFailure(BaseException ex) {
        super.onFailure(ex);

        // The status already holds the optimistic value, so true means the failed request was a
        // like and false means it was a cancel.
        int stringResId = info.getThumbUpStatus() ?
                R.string.discovery_failed_to_like :
                R.string.discovery_failed_to_cancel_like;
        String content = adapter.context.getString(stringResId);
        AppUtils2.showToast(content, 0);

        AppLogger.log("ShortVideoNewAdapter",
                AppLogger.format("LIKE_CLICK_TAG onFailure e = "
                        + ex.status + " "
                        + ex.errorCode + " "
                        + ex.message), 'I');

        // Revert the optimistic like toggle.
        ArrayList dataList = adapter.items;
        // Reverts the clicked feed itself; the list may have changed since the click.
        FeedInfo target = info;
        boolean isLiked = target.getThumbUpStatus();
        long likeCounts = target.getLikes();
        // Example: a failed like left likes at 11 with status true, so likes become 11 - 1 = 10
        // and status becomes false. The floor at 0 keeps a count of 0 from going negative.
        long updatedLikes = Math.max(isLiked ? (likeCounts - 1L) : likeCounts + 1L, 0L);
        target.setLikes(updatedLikes);
        target.setThumbUpStatus(!target.getThumbUpStatus());
        adapter.updateLikeView(target, holder);
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the request delivers a Long count.
        Long count = (Long) result;
        AppLogger.log("ShortVideoNewAdapter", AppLogger.format("LIKE_CLICK_TAG onSuccess count = " + count), 'I');
        super.onSuccess(count);
    }
}
