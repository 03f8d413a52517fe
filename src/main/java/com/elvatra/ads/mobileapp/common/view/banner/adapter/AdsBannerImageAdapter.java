/*
 * Supplies the banner page view. Each page is a new ImageView that fills its parent and is
 * stretched with FIT_XY, wrapped in an AdsBannerImageHolder. The list goes unchanged to the base
 * constructor.
 */
package com.elvatra.ads.mobileapp.common.view.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvatra.ads.mobileapp.common.view.banner.holder.AdsBannerImageHolder;

import java.util.ArrayList;

public abstract class AdsBannerImageAdapter<T>
        extends AdsBannerAdapter<T, AdsBannerImageHolder> {
    @Override
    public final AdsBannerImageHolder createViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        // FIT_XY scales the image to the exact view bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new AdsBannerImageHolder(imageView);
    }

    public AdsBannerImageAdapter(
            ArrayList list) {
        super(list);
    }
}
