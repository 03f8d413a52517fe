/*
 * Holds shared Constant instances for the values 2 and 3.
 */
package algebra.terms;

import java.math.BigInteger;

public abstract class Constants {

    public static final Constant TWO = new Constant(BigInteger.valueOf(2));

    public static final Constant THREE = new Constant(BigInteger.valueOf(3));
}
