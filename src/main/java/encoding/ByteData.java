package encoding;

import keys.KeyParameters;
import util.CryptoUtil;

public final class ByteData extends KeyParameters {

    public final byte[] byteValues;

    public ByteData(byte[] bytes) {
        // Passes false to KeyParameters, where ShortData passes true.
        super(false);
        this.byteValues = CryptoUtil.copyBytes(bytes);
    }
}
