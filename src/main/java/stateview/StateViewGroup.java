/*
 * Keeps a page's state views through soft references so that memory pressure can still free them.
 * A null content view leaves the set empty and current null.
 */
package stateview;

import android.view.View;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.Set;

/**
 * The views of a page's content that take turns: one of them is shown, the others are gone.
 */
public final class StateViewGroup {
    public final Set<SoftReference<View>> views = new HashSet<>();
    public SoftReference<View> current;

    public StateViewGroup(View content) {
        if (content != null) {
            current = new SoftReference<>(content);
            views.add(current);
        }
    }
}
