/*
 * Holds the three objects that a short-video double tap acts on, fixed at construction, with the
 * kind code.
 */
package androidx.transition;

import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoListener;

/**
 * What a double tap on a short-video page acts on (kind 7): the adapter, the feed of the page and
 * the page's holder.
 */
public final class DoubleTapTarget implements ShortVideoListener {
    public final int kind;
    public final Object adapter;
    public final Object feed;
    public final Object holder;

    /**
     * kind is the third parameter, between feed and holder, so arguments must be passed in that
     * order.
     */
    public DoubleTapTarget(Object adapter, Object feed, int kind, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.feed = feed;
        this.holder = holder;
    }
}
