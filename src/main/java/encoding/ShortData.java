package encoding;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

public final class ShortData extends AsymmetricKeyParameter {

    public final short[] shortValues;

    public ShortData(short[] values) {
        // Passes true (a private key) to AsymmetricKeyParameter, where ByteData passes false.
        super(true);
        this.shortValues = Arrays.clone(values);
    }
}
