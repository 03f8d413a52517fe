/*
 * A LinearLayoutManager whose smoothScrollToPosition animates with an AdsSmoothScroller instead of
 * the default scroller. Orientation and reverseLayout go straight to the parent constructor.
 */
package com.elvatra.ads.mobileapp.common.view.banner.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scroller.AdsSmoothScroller;

public class AdsScrollSpeedManger
        extends LinearLayoutManager {
    @Override
    public final void smoothScrollToPosition(
            RecyclerView recyclerView,
            RecyclerView.State state,
            int position) {
        // A fresh scroller is built on each call. Its target must be set before startSmoothScroll
        // starts it.
        RecyclerView.SmoothScroller scroller = new AdsSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public AdsScrollSpeedManger(
            Context context,
            int orientation,
            boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
