/*
 * A term exposes an integer degree and a BigInteger value.
 */
package algebra.terms;

import java.math.BigInteger;

public interface Term {

    int getDegree();

    BigInteger getValue();
}
