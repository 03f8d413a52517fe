package com.huawei.ads.location.listener.imageslistener;

import android.widget.ImageView;

/**
 * Callback when the user tapped outside of the photo
 *
 */
public interface OnOutsidePhotoTapListener {

    /**
     * Callback when the outside of the photo has been tapped.
     *
     * @param imageView - ImageView tapped, null if too far outside the photo to know
     */
    void onOutsidePhotoTap(ImageView imageView);
}
