/*
 * Shows a load-failure toast whenever the media player reports an error.
 */
package app.video;

import android.media.MediaPlayer;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        AppUtils2.showStringToast(R.string.discovery_load_video_fail);
        // Returning false leaves the error unhandled, so the player then calls its completion
        // listener.
        return false;
    }
}
