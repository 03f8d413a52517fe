package com.huawei.ads.location.listener.imageslistener;

import android.view.View;

/**
 * A callback to be invoked when the ImageView is tapped,
 *
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a ImageView. You will receive a callback if the user
     * taps the ImageView in a position not related to photo.
     *
     * @param view view ImageView user tapped.
     * @param x - where the user tapped from the of the Drawable, as percentage of the Drawable
     *            width.
     * @param y - where the user tapped from the top of the Drawable, as percentage of the
     *            Drawable height.
     */
    void onViewTap(View view, float x, float y);
}
