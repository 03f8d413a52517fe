/*
 * Wraps a BigInteger as a Term whose degree is always 1 and whose value is that number; equality
 * and hashing depend only on the wrapped number, so Constants built from equal BigIntegers match
 * as map keys.
 */
package algebra.terms;

import java.math.BigInteger;

public final class Constant implements Term {

    public final BigInteger value;

    public Constant(BigInteger value) {
        this.value = value;
    }

    @Override
    public final int getDegree() {
        return 1;
    }

    @Override
    public final BigInteger getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Constant)) return false;
        var element = (Constant) o;
        return value.equals(element.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
