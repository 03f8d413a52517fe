/*
 * Keeps the controls of the video row at the fragment's currentPosition in step with the player.
 * Each callback looks up that row's VideoHolder in the fragment's RecyclerView and does nothing if
 * no holder is bound. Changes in playing state show the seek bars and size them to the clip.
 * Changes in playback state manage the loading view, the description expand control and whether
 * full screen is offered. Player errors only show a toast. The holder's PlaybackState flags
 * isLoadingShown and isTouching are shared by both callbacks to decide when the loading and play
 * views may appear.
 */
package app.discovery.ui;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;

import app.actions.ActionRunnable;
import player.PlaybackState;
import app.log.AppLogger;

/**
 * 播放器状态监听器
 */
public final class PlayerStateListener implements Player.EventListener {
    public final DiscoveryBaseFragment fragment;

    public PlayerStateListener(DiscoveryBaseFragment discoveryBaseFragment) {
        this.fragment = discoveryBaseFragment;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The lookup returns null when the row at currentPosition is not laid out; any other
        // holder type there would fail the cast.
        ShortVideoNewAdapter.VideoHolder holder = (ShortVideoNewAdapter.VideoHolder)
                fragment.binding.recyclerView.findViewHolderForAdapterPosition(fragment.currentPosition);
        if (holder != null) {
            PlaybackState touchState = holder.touchState;
            if (isPlaying) {
                // hasPlayed becomes true on every start of playback and is not cleared here.
                touchState.hasPlayed = true;
                PlayerView playerView = holder.playerView;
                if (playerView.getPlayer() != null) {
                    // In landscape the portrait seek bar and time labels keep their current
                    // visibility.
                    if (!AppUtils2.isLandscape()) {
                        holder.seekBar.setVisibility(View.VISIBLE);
                        holder.durationPortraitView.setVisibility(View.VISIBLE);
                        holder.progressPortraitView.setVisibility(View.VISIBLE);
                    }
                    // The duration in milliseconds is narrowed to int, so both seek bars count
                    // milliseconds; a 15 second clip gives a max of 15000.
                    int duration = (int) playerView.getPlayer().getDuration();
                    // setMax is called only when the value differs, which avoids redundant updates
                    // on each resume.
                    if (duration != holder.seekBar.getMax()) {
                        holder.seekBar.setMax(duration);
                    }
                    if (duration != holder.seekBarLandscape.getMax()) {
                        holder.seekBarLandscape.setMax(duration);
                    }
                    if (!AppUtils2.isLandscape() || isPlaying) {
                        // Action 19 is posted to the landscape play button's queue, so it runs on
                        // the UI thread after the current pass.
                        holder.playLandscapeButton.post(new ActionRunnable(holder, 19));
                    } else {
                        AppLogger.log("ShortVideoNewAdapter", AppLogger.format("video paused at initBeforePlayingOnce"), 'D');
                    }
                }
                // Runs on every start of playback, even when the view holds no player.
                holder.updateSeekBar();
            } else if (!AppUtils2.isLandscape() && !touchState.isLoadingShown && !touchState.isTouching) {
                holder.playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        AppUtils2.showStringToast(R.string.discovery_load_video_fail);
    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying, int playState) {
        // 播放器状态改变监听
        AppLogger.log("DiscoveryBaseFragment", AppLogger.format("onPlayStateChanged playState is :", playState), 'D');
        ShortVideoNewAdapter.VideoHolder holder = (ShortVideoNewAdapter.VideoHolder)
                fragment.binding.recyclerView.findViewHolderForAdapterPosition(fragment.currentPosition);

        if (holder != null) {
            // After the description has a layout, isPausedByUser is set and this block is skipped
            // while the flag stays true.
            if (!holder.isPausedByUser) {
                TextView textView = holder.descriptionView;
                if (textView != null && textView.getLayout() != null) {
                    Layout layout = textView.getLayout();
                    View view = holder.expandView;
                    // A nonzero ellipsis count on the last line means the text was cut. For
                    // example, a two-line limit on four-line text shows the expand view and sets
                    // isExpandedState; otherwise the view is hidden but keeps its space.
                    if (layout != null && textView.getLayout().getEllipsisCount(textView.getLayout().getLineCount() - 1) > 0) {
                        holder.isExpandedState = true;
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }
                    holder.isPausedByUser = true;
                }
            }
            View loadingView = holder.stateView;
            PlaybackState touchState = holder.touchState;

            // Any state other than buffering hides the loading view and clears isLoadingShown, so
            // a later buffering state can show it again.
            if (playState != Player.STATE_BUFFERING) {
                loadingView.setVisibility(View.INVISIBLE);
                touchState.isLoadingShown = false;
            }

            if (playState != Player.STATE_BUFFERING) {
                if (playState == Player.STATE_READY) {
                    boolean isPortrait = AppUtils2.isPortrait();
                    AppCompatTextView enlarge = holder.fullScreenButton;
                    PlayerView playerView = holder.playerView;
                    if (isPortrait) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("VideoView Width: ");
                        sb2.append(playerView.getWidth());
                        sb2.append(" Height: ");
                        sb2.append(playerView.getHeight());
                        AppLogger.log("ShortVideoNewAdapter", AppLogger.format(sb2.toString()), 'I');
                        // In portrait, full screen is offered only for a wider-than-tall view:
                        // 1080 by 608 enables it, and AppUtils2.cachedBoolean gets the opposite
                        // value.
                        boolean isWide = playerView.getWidth() > playerView.getHeight();
                        holder.fullScreenEnabled = isWide;
                        AppUtils2.cachedBoolean = !isWide;
                        holder.setFullScreenVisibility(enlarge, holder.fullScreenEnabled);
                    } else {
                        AppLogger.log("ShortVideoNewAdapter", AppLogger.format("VideoView isLandscape"), 'I');
                        // In landscape the full-screen button is always hidden.
                        holder.setFullScreenVisibility(enlarge, false);
                    }
                } else if (playState == Player.STATE_ENDED) {
                    // When playback ends both seek bars drop their change listeners, so later
                    // drags are no longer reported.
                    holder.seekBar.setOnSeekBarChangeListener(null);
                    holder.seekBarLandscape.setOnSeekBarChangeListener(null);
                }
            } else if (!touchState.isLoadingShown && !touchState.isTouching) {
                touchState.isLoadingShown = true;
                loadingView.setVisibility(View.VISIBLE);
                touchState.isTouching = false;
            }
        }
    }
}
