/*
 * While the video is playing, each info event syncs the seek bar maximum to the duration. It
 * pauses playback if the play state is not yet marked paused, then starts seek-bar updates.
 */
package app.video;

import android.media.MediaPlayer;

import app.log.AppLogger;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final PreviewVideoActivity activity;

    public MediaInfoListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        PreviewVideoActivity activity = this.activity;
        activity.getClass();
        if (mp.isPlaying()) {
            int duration = activity.binding.videoView.getDuration();
            // The maximum is set only when it differs, so repeated info events change nothing.
            if (duration != activity.binding.videoSeekBar.getMax()) {
                activity.binding.videoSeekBar.setMax(duration);
            }
            if (!activity.playState.paused) {
                AppLogger.log("PreviewVideoActivity", AppLogger.format("video paused at initBeforePlayingOnce"), 'D');
                activity.pausePlayback();
            }
            activity.startSeekBarUpdates();
        }
        return false;
    }
}
