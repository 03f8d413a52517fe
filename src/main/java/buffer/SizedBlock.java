package buffer;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Same shape as DataBlock: a key parameter with a public byte array, a length and a caller-chosen
 * private flag.
 */
public final class SizedBlock extends AsymmetricKeyParameter {

    public      byte[]           data;
    public int    length;

    public SizedBlock(boolean z) {
        super(z);
    }
}
