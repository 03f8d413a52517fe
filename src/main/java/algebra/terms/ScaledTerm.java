/*
 * Pairs a base Term with an IntVector of weights; its value is the base's value, its degree is the
 * base degree times the last weight, and equality needs both parts equal.
 */
package algebra.terms;

import java.math.BigInteger;

public final class ScaledTerm implements Term {

    public final Term base;

    public final IntVector weights;

    public ScaledTerm(Constant base, IntVector weights) {
        this.base = base;
        this.weights = weights;
    }

    @Override
    public final int getDegree() {
        var array = weights.values;
        // Only the last weight counts, and an empty vector throws ArrayIndexOutOfBoundsException;
        // a Constant base (degree 1) with weights {2, 5} gives degree 5.
        return base.getDegree() * array[array.length - 1];
    }

    @Override
    public final BigInteger getValue() {
        return base.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScaledTerm)) return false;
        var term = (ScaledTerm) o;
        return base.equals(term.base) && weights.equals(term.weights);
    }

    @Override
    public final int hashCode() {
        return base.hashCode() ^ Integer.rotateLeft(weights.hashCode(), 16);
    }
}
