/*
 * Handles gestures for two targets chosen by constructor: kind 0 for the video preview screen and
 * kind 1 for a wheel view. The preview reacts to taps and the wheel to flings. Every other pairing
 * of kind and callback falls back to the default SimpleOnGestureListener behaviour.
 */
package app.video;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.log.AppLogger;

import com.huawei.ias.widget.wheelview.WheelView;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public VideoGestureListener(PreviewVideoActivity activity) {
        super();
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        switch (this.kind) {
            case 0:
                int state = PreviewVideoActivity.DEFAULT_STATE;
                AppLogger.log("PreviewVideoActivity", AppLogger.format("GestureDetector_onDoubleTap"), 'I');
                // A double tap is logged and consumed but changes nothing.
                return true;
            default:
                return super.onDoubleTap(e);
        }
    }

    public VideoGestureListener(WheelView wheelView) {
        super();
        this.kind = 1;
        this.target = wheelView;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        switch (this.kind) {
            case 0:
                // Returning true claims the touch, so a touch listener that returns the detector's
                // result keeps receiving the rest of the gesture.
                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.kind) {
            case 1:
                WheelView wheelView = (WheelView) this.target;
                // Only the vertical velocity goes to the wheel; the horizontal velocity is
                // ignored.
                wheelView.fling(velocityY);
                return true;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.kind) {
            case 0:
                int state = PreviewVideoActivity.DEFAULT_STATE;
                AppLogger.log("PreviewVideoActivity", AppLogger.format("GestureDetector_onSingleTapConfirmed"), 'I');
                ((PreviewVideoActivity) this.target).togglePlayback();
                return true;
            default:
                return super.onSingleTapConfirmed(e);
        }
    }
}
