/*
 * Adapts the image switcher's index callback to a PhotoPositionListener, passing each new index on
 * unchanged.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.sdksource.widget.image.PhotoImageSwitcher;

public final class PhotoSwitchListener implements PhotoImageSwitcher.SwitchIndexListener {

    public final PhotoPositionListener listener;
    
    public PhotoSwitchListener(PhotoPositionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onIndexChanged(int position) {
        this.listener.onPositionChanged(position);
    }

    public interface PhotoPositionListener {
        void onPositionChanged(int position);
    }
}
