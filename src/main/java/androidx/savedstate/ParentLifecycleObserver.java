/*
 * Forwards a parent owner's lifecycle events to one of three video targets so that playback
 * follows the parent rather than the target itself. For the preview activity and the list item,
 * pause or stop halts playback and destroy frees resources. For the fragment, pause and start only
 * toggle a flag. The target is kept as an Object and cast on every event, so the kind given at
 * construction must match it.
 */
package androidx.savedstate;

import android.os.Handler;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.Player;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;

import app.log.AppLogger;
import app.tasks.TaskRunnable;

// Reacts to lifecycle events of a parent owner; the target object depends on kind.
public final class ParentLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object obj;

    public ParentLifecycleObserver(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    /**
     * Kind selects the target type: 1 a PreviewVideoActivity, 2 a DiscoveryBaseFragment, and any
     * other a VideoHolder. (The saved-state registry's own observer is the library's.)
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 1:
                PreviewVideoActivity previewVideoActivity = (PreviewVideoActivity) this.obj;
                // Stop and pause are handled alike, so playback halts as soon as the parent
                // pauses, not only once it is stopped.
                if (event.equals(Lifecycle.Event.ON_STOP) || event.equals(Lifecycle.Event.ON_PAUSE)) {
                    AppLogger.log("PreviewVideoActivity", AppLogger.format("video paused following parent fragment"), 'D');
                    previewVideoActivity.pausePlayback();
                    break;
                } else if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    String tag = "PreviewVideoActivity";
                    char level = 'D';
                    AppLogger.log(tag, AppLogger.format("video ON_DESTROY following parent fragment release " + previewVideoActivity.binding.videoView), level);
                    // Teardown order: stop the video view, cancel the queued seek-bar task, then
                    // drop the field so the activity no longer holds the task.
                    previewVideoActivity.binding.videoView.stopPlayback();
                    TaskRunnable taskRunnable = previewVideoActivity.seekBarUpdater;
                    // The handler is taken out of ThreadUtil.handlers under the ThreadUtil.lock
                    // key. If none is stored, nothing is cancelled, but seekBarUpdater is still
                    // cleared below.
                    Handler handler = ThreadUtil.handlers.remove(ThreadUtil.lock);
                    if (handler != null) {
                        handler.removeCallbacks(taskRunnable);
                    }
                    previewVideoActivity.seekBarUpdater = null;
                    return;
                } else if (event.equals(Lifecycle.Event.ON_RESUME)) {
                    // Only resume restarts playback; start, create and any other event reach the
                    // last branch and do nothing.
                    previewVideoActivity.startPlayback();
                    return;
                } else {
                    return;
                }
            case 2:
                DiscoveryBaseFragment discoveryBaseFragment = (DiscoveryBaseFragment) this.obj;
                if (event.equals(Lifecycle.Event.ON_PAUSE)) {
                    // The flag is set on pause and cleared only on start, so it stays true from a
                    // pause until the next start. A pause followed directly by resume leaves it
                    // true.
                    discoveryBaseFragment.keepPlayingOnPause = true;
                    AppLogger.log("DiscoveryBaseFragment", AppLogger.format("app is background"), 'I');
                }
                if (event.equals(Lifecycle.Event.ON_START)) {
                    discoveryBaseFragment.keepPlayingOnPause = false;
                    return;
                }
                return;
            default:
                ShortVideoNewAdapter.VideoHolder videoHolder = (ShortVideoNewAdapter.VideoHolder) this.obj;
                // The player is read once, before any event check, and may be null; the pause and
                // destroy branches test for that.
                Player player = videoHolder.playerView.getPlayer();
                if (event.equals(Lifecycle.Event.ON_STOP) || event.equals(Lifecycle.Event.ON_PAUSE)) {
                    AppLogger.log("ShortVideoNewAdapter", AppLogger.format("video paused following parent fragment"), 'D');
                    // The log line above runs even with no player attached, so a holder without
                    // one keeps its controls unchanged on pause.
                    if (player == null) {
                        return;
                    }
                    player.setPlayWhenReady(false);
                    // In landscape, only the landscape icon switches to the play image. In
                    // portrait, the play button is made invisible (4 is View.INVISIBLE, so it
                    // keeps its layout space), the seek bar is set to 0 and touchState is reset.
                    if (AppUtils2.isLandscape()) {
                        videoHolder.playLandscapeButton.setImageResource(R.drawable.discovery_ic_play_white);
                        return;
                    }
                    videoHolder.playButton.setVisibility(4);
                    videoHolder.seekBar.setProgress(0);
                    videoHolder.touchState.reset();
                    return;
                } else if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    AppLogger.log("ShortVideoNewAdapter", AppLogger.format("video ON_DESTROY following parent fragment release" + videoHolder.playerView), 'D');
                    if (player != null) {
                        player.release();
                        return;
                    }
                    return;
                } else if (event.equals(Lifecycle.Event.ON_START)) {
                    AppLogger.log("ShortVideoNewAdapter", AppLogger.format("video start following parent fragment"), 'D');
                    if (AppUtils2.isLandscape()) {
                        AppCompatImageView appCompatImageView = videoHolder.playLandscapeButton;
                        // Visibility 0 is View.VISIBLE, so the hide hint is posted only while the
                        // landscape play button shows. In portrait, start does nothing beyond
                        // logging.
                        if (appCompatImageView.getVisibility() == 0) {
                            videoHolder.postHideHint();
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
