/*
 * Static id-to-name table filled once when the class loads; ids 0 to 4 are contiguous.
 */
package binding;

import android.util.SparseArray;

/** The names of the binding variables of the mine screens, by their id. */
public abstract class BrIdRegistry {
    public static final SparseArray<String> sKeys = new SparseArray<>(5);

    static {
        sKeys.put(0, "_all");
        sKeys.put(1, "activity");
        sKeys.put(2, "carBo");
        sKeys.put(3, "fragment");
        sKeys.put(4, "viewModel");
    }
}
