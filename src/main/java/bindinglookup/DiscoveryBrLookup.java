/*
 * Maps the binding ids 0 to 3 of the discover screens to their variable names, filled once when
 * the class loads; an id not put here gives null from get.
 */
package bindinglookup;

import android.util.SparseArray;

/** The names of the binding variables of the discover screens, by their id. */
public abstract class DiscoveryBrLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<>(4);

    static {
        brIdNames.put(0, "_all");
        brIdNames.put(1, "activity");
        brIdNames.put(2, "fragment");
        brIdNames.put(3, "viewModel");
    }
}
