package buffer;

import keys.KeyParameters;

public final class DataBlock extends KeyParameters {
    /**
     * Public and mutable; nothing here ties length to the size of data.
     */
    public      byte[]        data;
    public int            length;

    public DataBlock(boolean z) {
        super(z);
    }

}
