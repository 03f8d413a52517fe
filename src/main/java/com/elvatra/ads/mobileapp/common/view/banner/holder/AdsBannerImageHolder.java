/*
 * ViewHolder that keeps its item view as a typed ImageView field, so binding code can load images
 * without casting itemView.
 */
package com.elvatra.ads.mobileapp.common.view.banner.holder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class AdsBannerImageHolder
        extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public AdsBannerImageHolder(ImageView view) {
        super(view);
        imageView = view;
    }
}
