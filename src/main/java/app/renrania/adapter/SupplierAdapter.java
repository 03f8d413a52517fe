package app.renrania.adapter;

import java.util.List;
import java.util.function.Supplier;

import com.huawei.ads.uavp.embed.PointParser;
import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

/**
 * Supplies either converted register responses or a stream made from a Sequence. The source must
 * match the selector, or the cast fails.
 */
public final class SupplierAdapter implements Supplier {
    // Selects which supplier body is used.
    public final int type;
    public final Object source;

    public SupplierAdapter(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return PointParser.convertRegisterResponses((List) this.source);
            default:
                return StreamsKt.a((Sequence) this.source);
        }
    }
}
