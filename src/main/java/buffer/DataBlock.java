/*
 * Key parameter carrying a public byte array and length; the constructor flag marks it private or
 * public.
 */
package buffer;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class DataBlock extends AsymmetricKeyParameter {
    public      byte[]        data;
    public int            length;

    public DataBlock(boolean z) {
        super(z);
    }

}
