/*
 * Wraps a byte array as a public key parameter, holding its own copy so later edits by the caller
 * do not reach it.
 */
package encoding;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

public final class ByteData extends AsymmetricKeyParameter {

    public final byte[] byteValues;

    public ByteData(byte[] bytes) {
        super(false);
        this.byteValues = Arrays.clone(bytes);
    }
}
