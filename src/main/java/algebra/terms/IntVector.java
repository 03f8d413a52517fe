/*
 * Wraps an int array with content-based equality; the constructor clones its input, so later
 * changes to the caller's array do not show here, and equals and hashCode compare elements.
 */
package algebra.terms;

import java.util.Arrays;

public final class IntVector {

    public final int[] values;

    public IntVector(int[] values) {
        this.values = values.clone();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntVector)) return false;
        var array2 = ((IntVector) o).values;
        return Arrays.equals(values, array2);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values);
    }
}
