/*
 * Bouncy Castle key-parameter base carrying one untyped parameter object for subclasses.
 */
package crypto.bike;

public abstract class BikeKeyBase extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
    public final Object param;

    public BikeKeyBase(Object obj, boolean z5) {
        super(z5);
        this.param = obj;
    }
}
