/*
 * Provides three shared parameter sets, built once in the static initializer, each pairing a name
 * with an integer code and usable as Bouncy Castle CipherParameters; the code also feeds a
 * KeyGenParams during construction.
 */
package crypto.bike;

import keygen.KeyGenParams;

public final class BikeParameterSet implements org.bouncycastle.crypto.CipherParameters {
    public static final BikeParameterSet BIKE128;
    public static final BikeParameterSet BIKE192;
    public static final BikeParameterSet BIKE256;
    public final int code;
    public final String name;

    static {
        BIKE128 = new BikeParameterSet("bike128", 12323);
        BIKE192 = new BikeParameterSet("bike192", 24659);
        BIKE256 = new BikeParameterSet("bike256", 40973);
    }

    public BikeParameterSet(String str, int n) {
        this.name = str;
        this.code = n;
        // The instance is built but not kept.
        new KeyGenParams(n, 1);
    }

}
