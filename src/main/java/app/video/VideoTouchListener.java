/*
 * Forwards touches on a video view to a gesture detector and logs each one. Kind 0 serves the
 * preview screen, and any other kind serves the short-video list, where touches are forwarded only
 * in portrait.
 */
package app.video;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;

public final class VideoTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int kind;

    public VideoTouchListener(GestureDetector detector, int i) {
        this.detector = detector;
        this.kind = i;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                AppLogger.log("PreviewVideoActivity", AppLogger.format("mVideoView.setOnTouchListener"), 'I');
                // The detector's result decides whether the view consumes the touch.
                return this.detector.onTouchEvent(event);
            default:
                AppLogger.log("ShortVideoNewAdapter", AppLogger.format("mVideoView.setOnTouchListener"), 'I');
                if (!AppUtils2.isLandscape()) {
                    return this.detector.onTouchEvent(event);
                }
                // In landscape the touch is left unconsumed and the detector never sees it.
                return false;
        }
    }
}
