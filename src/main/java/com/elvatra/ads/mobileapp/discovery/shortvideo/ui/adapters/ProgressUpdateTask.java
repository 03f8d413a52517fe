/*
 * Drives a seek-bar loop. Each run copies the player's current position onto the portrait seek
 * bar, the landscape seek bar and the progress hint. It then posts the holder's seekBarRunnable on
 * the main thread 200 ms later.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters;

import com.google.android.exoplayer2.Player;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;

public final class ProgressUpdateTask implements Runnable {

    public final ShortVideoNewAdapter       .VideoHolder holder;

    public ProgressUpdateTask(ShortVideoNewAdapter       .VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Player player = this.holder.playerView.getPlayer();
        // With no player attached it returns before reposting, so the chain stops here.
        if (player == null) return;
        long currentMs = player.getCurrentPosition();
        this.holder.seekBar.setProgress((int) currentMs);
        this.holder.seekBarLandscape.setProgress((int) currentMs);
        ShortVideoNewAdapter.VideoHolder.updateProgressHint(this.holder, currentMs);
        ThreadUtil.getMainHandler().postDelayed(this.holder.seekBarRunnable, 200L);
    }
}
