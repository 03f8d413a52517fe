/*
 * Gesture listener for one video page. A confirmed single tap toggles playback and a double tap
 * likes the item, both through the holder it was built with.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.elvatra.ads.mobileapp.discovery.recommendation.domain.model.vo.FeedInfo;

public final class VideoTapListener extends GestureDetector.SimpleOnGestureListener {

    public final ShortVideoNewAdapter.VideoHolder holder;

    public VideoTapListener(ShortVideoNewAdapter            .VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onDown(@NonNull MotionEvent e) {
        return true; // 必须返回 true，以便接收后续事件
    }

    @Override
    public final boolean onSingleTapConfirmed  (@NonNull MotionEvent e) {
        this.holder.togglePlay();
        return true;
    }

    @Override
    public final boolean onDoubleTap(@NonNull MotionEvent e) {
        // The feed, the adapter and the target holder are all read from the holder's
        // doubleTapListener, cast to DoubleTapTarget.
        FeedInfo currentItem = (FeedInfo) ((androidx.transition.DoubleTapTarget) this.holder.doubleTapListener).feed;
        // 双击点赞
        if (!currentItem.getThumbUpStatus()) {
            // Reached only when the item is not yet liked, so a double tap never removes a like.
            ShortVideoNewAdapter shortVideoNewAdapter = (ShortVideoNewAdapter) ((androidx.transition.DoubleTapTarget) this.holder.doubleTapListener).adapter;
            shortVideoNewAdapter.onLikeClicked((ShortVideoNewAdapter.VideoHolder) ((androidx.transition.DoubleTapTarget) this.holder.doubleTapListener).holder);
        }
        return true;
    }
}
