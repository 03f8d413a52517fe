/*
 * Releases the video player of a RecyclerView row when that row leaves the window, and only logs
 * when a row attaches. The fragment passed in is read only for its currentPosition in the log
 * line.
 */
package app.discovery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;

import app.log.AppLogger;

/**
 * 子视图附着状态改变监听器
 * 处理视图附着和分离时的资源管理
 */
public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final DiscoveryBaseFragment fragment;

    public ChildAttachListener(DiscoveryBaseFragment discoveryBaseFragment) {
        this.fragment = discoveryBaseFragment;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // 视图附着到窗口时的回调
        AppLogger.log(
                "DiscoveryBaseFragment",
                AppLogger.format("onChildViewAttachedToWindow: view = ", view),
                'D'
        );
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // 视图从窗口分离时的回调
        AppLogger.log("DiscoveryBaseFragment",
                AppLogger.format("onChildViewDetachedFromWindow: mCurrentPosition = ", fragment.currentPosition, ", view = ", view), 'D');
        // Rows without a video_player view, or whose PlayerView holds no player, are skipped, so
        // non-video rows detach with no other effect.
        PlayerView playerView = view.findViewById(R.id.video_player);
        if (playerView == null) return;
        SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
        if (player == null) return;
        // The video surface is cleared first so the player no longer draws into this view; after
        // release the player cannot be used again.
        player.setVideoSurface(null);
        player.release();
    }
}
