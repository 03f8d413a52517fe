/*
 * Runnable that, when run, puts the video holder it was built with into immersive mode 4.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters;

public final class HideControlsTask implements Runnable {

    public final ShortVideoNewAdapter       .VideoHolder holder;

    public HideControlsTask(ShortVideoNewAdapter           .VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.setImmersiveMode(4);
    }
}
