/*
 * Builds a fixed table that maps variable ids 0 and 1 to the names "_all" and "v".
 */
package databinding.keys;

import android.util.SparseArray;

public abstract class BindingVariables {

    public static final SparseArray keys;

    static {
        SparseArray sparseArray = new SparseArray(2);
        keys = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "v");
    }
}
