package encoding;

import keys.KeyParameters;
import util.CryptoUtil;

public final class ShortData extends KeyParameters {

    public final short[] shortValues;

    public ShortData(short[] values) {
        // Passes true to KeyParameters, where ByteData passes false.
        super(true);
        this.shortValues = CryptoUtil.copyShorts(values);
    }
}
