/*
 * Tracks whether a finger is on a short-video page's player and forwards every touch event to the
 * page's GestureDetector.
 */
package player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;

/**
 * Touches on a page's player: marks the page touched while a finger is down and hands the touch to
 * the page's tap gestures.
 */
public final class HolderTouchListener implements View.OnTouchListener {
    public final ShortVideoNewAdapter.VideoHolder holder;
    public final GestureDetector detector;

    public HolderTouchListener(ShortVideoNewAdapter.VideoHolder holder, GestureDetector detector) {
        this.holder = holder;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // isTouching stays true from ACTION_DOWN through moves and extra pointers, and becomes
        // false on ACTION_UP or ACTION_CANCEL. Masking the action keeps pointer-index bits out of
        // the comparison.
        holder.touchState.isTouching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        // The detector's answer is returned, so the view consumes the touch only when the detector
        // does.
        return detector.onTouchEvent(event);
    }
}
