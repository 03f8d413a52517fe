/*
 * Drives playback from user drags on a video cell's seek bars, with one instance shared by the
 * portrait and landscape bars. Starting a drag pauses the player and marks the holder as dragging.
 * Each user progress change updates the time texts, shows the progress hint and seeks the player.
 * Releasing the bar hides the hint and resumes playback, and outside landscape it restores the
 * portrait controls.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters;

import android.view.View;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.R;

import app.log.AppLogger;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ShortVideoNewAdapter.VideoHolder holder;

    public SeekBarListener(ShortVideoNewAdapter.VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic progress updates arrive with fromUser false and are ignored, so only drags
        // move the player. Progress is used as a millisecond position, the unit of seekTo.
        if (fromUser) {
            ShortVideoNewAdapter.VideoHolder.updateProgressHint(holder, progress);
            holder.progressView.setVisibility(View.VISIBLE);
            if (holder.playerView.getPlayer() == null) {
                return;
            }
            holder.playerView.getPlayer().seekTo((long) progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The dragging flag is set even when no player is attached.
        holder.touchState.dragging = true;
        PlayerView videoPlayerView = holder.playerView;
        if (videoPlayerView.getPlayer() != null) {
            videoPlayerView.getPlayer().setPlayWhenReady(false);
            AppLogger.log("ShortVideoNewAdapter", AppLogger.format(
                    "video paused for user dragging seekbar"), 'D');
            holder.playButton.setVisibility(View.INVISIBLE);

            // playing is recorded as true ahead of the resume in onStopTrackingTouch, so
            // refreshView keeps the play button hidden while the user drags.
            holder.touchState.playing = true;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ShortVideoNewAdapter.VideoHolder videoHolder = holder;
        videoHolder.progressView.setVisibility(View.INVISIBLE);
        PlayerView videoPlayerView = videoHolder.playerView;
        // Without a player the hint is still hidden, but nothing is resumed.
        if (videoPlayerView.getPlayer() == null) {
            return;
        }

        videoPlayerView.getPlayer().setPlayWhenReady(true);
        AppLogger.log("ShortVideoNewAdapter", AppLogger.format("video started for user stop dragging seekbar"), 'D');
        videoHolder.playButton.setVisibility(View.INVISIBLE);
        videoHolder.playLandscapeButton.setImageResource(R.drawable.discovery_ic_pause);

        boolean isLandscape = AppUtils2.isLandscape();
        // In landscape, the portrait-only full-screen and clear-screen buttons are left untouched.
        if (isLandscape) {
            return;
        }
        videoHolder.setFullScreenVisibility(videoHolder.fullScreenButton, true);
        videoHolder.clearScreenButton.setVisibility(View.INVISIBLE);
        videoHolder.updateControlVisibility();
    }
}
