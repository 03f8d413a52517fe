/*
 * Secret key holder whose three byte-array parts are public fields the constructor leaves null.
 */
package crypto.bike;

public final class BikeSecretKeyParams extends BikeKeyBase {

    public byte[] privateSeed;
    public byte[] errorVector;
    public byte[] publicSeed;

    public BikeSecretKeyParams(Object obj,boolean hasVerified) {
        super(obj, hasVerified);
    }
}
