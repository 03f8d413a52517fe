/*
 * Public key holder marked non-private, keeping its parameter set and a clone of the caller's key
 * bytes.
 */
package crypto.bike;

import org.bouncycastle.util.Arrays;

public final class BikePublicKeyParams extends BikeKeyBase {

    public final byte[] publicKeyBytes;

    public BikePublicKeyParams(BikeParameterSet bikeParameterSet, byte[] bArr) {
        super(bikeParameterSet,false);
        this.publicKeyBytes = Arrays.clone(bArr);
    }

}
