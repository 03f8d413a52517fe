/*
 * Handles page changes in the video pager through the fragment's shared currentPosition. A settled
 * page becomes the current one and its video is played. A page release frees a player only when
 * the released position equals currentPosition; isNext then chooses the player view at index 0 or
 * 1 from the fragment. That player is cut off from its surface and released, so onPageSelected
 * must have recorded the position for releasePage to act.
 */
package app.discovery.ui;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;

import app.discovery.video.PageSelectionCallback;
import app.log.AppLogger;

import player.PageChangeListener;

/**
 * 页面播放器释放器
 */
public final class PagePlayerReleaser implements PageSelectionCallback, PageChangeListener {
    public final DiscoveryBaseFragment fragment;

    public PagePlayerReleaser(DiscoveryBaseFragment discoveryBaseFragment) {
        this.fragment = discoveryBaseFragment;
    }

    /** The page that settled becomes the current one and plays. */
    @Override
    public void onPageSelected(boolean isBottom, int position) {
        AppLogger.log("DiscoveryBaseFragment", AppLogger.format("onPageSelected: isBottom = ", isBottom, ", position = ", position), 'D');
        fragment.currentPosition = position;
        fragment.playVideoAt(position);
    }

    @Override
    public void releasePage(int i, boolean isNext) {
        AppLogger.log("DiscoveryBaseFragment", AppLogger.format("onPageRelease: isNext = ", isNext, ", position = ", i,
                ", mCurrentPosition = ", fragment.currentPosition), 'D');
        // A release for any other position does nothing: with current 4, releasing 3 is ignored.
        if (fragment.currentPosition == i) {
            if (isNext) {
                PlayerView playerView = fragment.getPlayerViewAt(0);
                // A missing view or a view with no player skips the release.
                if (playerView != null) {
                    SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
                    if (player != null) {
                        player.setVideoSurface(null);
                        player.release();
                    }
                }
            } else {
                PlayerView playerView2 = fragment.getPlayerViewAt(1);
                if (playerView2 != null) {
                    // Same release steps as the isNext branch, applied to the player view at index
                    // 1.
                    SimpleExoPlayer player2 = (SimpleExoPlayer) playerView2.getPlayer();
                    if (player2 != null) {
                        player2.setVideoSurface(null);
                        player2.release();
                    }
                }
            }
        }
    }
}
