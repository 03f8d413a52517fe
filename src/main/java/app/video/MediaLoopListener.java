/*
 * Turns on looping for the media player each time a playback completes.
 */
package app.video;

import android.media.MediaPlayer;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

public final class MediaLoopListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
