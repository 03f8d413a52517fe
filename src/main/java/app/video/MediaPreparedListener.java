/*
 * Receives the media player's prepared event and takes no action on it.
 */
package app.video;

import android.media.MediaPlayer;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
    }
}
