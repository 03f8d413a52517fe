package androidx.transition;

import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoListener;

/**
 * What a double tap on a short-video page acts on (kind 7): the adapter (b), the feed of the page
 * (c) and the page's holder (d).
 */
public final class DoubleTapTarget implements ShortVideoListener {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public DoubleTapTarget(Object b, Object c, int a, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
