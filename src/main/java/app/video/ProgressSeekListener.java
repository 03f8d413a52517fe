/*
 * Keeps playback in step with the seek bar. A drag pauses the video and marks the play state as
 * dragging, and each user move seeks and updates the time display. Release resumes playback.
 */
package app.video;

import android.widget.SeekBar;

import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryActivityPreviewVideoBinding;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PreviewVideoActivity activity;

    public ProgressSeekListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic updates, such as TaskRunnable's periodic refresh, are ignored, so they
        // never seek the video to its own position.
        if (fromUser) {
            PreviewVideoActivity activity = this.activity;
            PreviewVideoActivity.updatePlayTime(activity, progress);
            // 0 is View.VISIBLE: the centre time text shows during a drag.
            activity.binding.progressCenterText.setVisibility(0);
            activity.binding.videoView.seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        PreviewVideoActivity activity = this.activity;
        activity.playState.dragging = true;
        activity.binding.videoView.pause();
        AppLogger.log("PreviewVideoActivity", AppLogger.format("video paused for user dragging seekbar"), 'D');
        activity.playState.paused = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        BaseBindActivity activity = this.activity;
        ((DiscoveryActivityPreviewVideoBinding) activity.binding).progressCenterText.setVisibility(4);
        ((DiscoveryActivityPreviewVideoBinding) activity.binding).videoView.start();
        AppLogger.log("PreviewVideoActivity", AppLogger.format("video started for user stop dragging seekbar"), 'D');
        this.activity.playState.dragging = false;
        ((DiscoveryActivityPreviewVideoBinding) activity.binding).playImage.setImageResource(R.drawable.discovery_ic_pause);
    }
}
