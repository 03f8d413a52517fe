/*
 * Pairs a direction image with its three drawable resource ids.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpacar;

import android.widget.ImageView;

/**
 * The image of one summon direction and its drawables when idle, chosen and unavailable.
 */
public class DirView {
    public final ImageView imageView;

    /**
     * Drawable resource id shown when the direction is not chosen.
     */
    public final int UNSELECTED;

    public final int SELECTED;

    /**
     * Drawable resource id shown when the car reports the direction as not possible.
     */
    public final int UNAVAILABLE;

    public DirView(ImageView imageView, int unselected, int selected, int unavailable) {
        this.imageView = imageView;
        this.UNSELECTED = unselected;
        this.SELECTED = selected;
        this.UNAVAILABLE = unavailable;
    }
}
