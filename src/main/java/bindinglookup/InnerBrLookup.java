/*
 * Holds a single entry, id 0 named _all, which DataBinderMapperImpl.convertBrIdToString reads, so
 * every other id gives null.
 */
package bindinglookup;

import android.util.SparseArray;

/**
 * Names of the binding ids of the app's data-bound layouts.
 */
public final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
}
