package app.renrania.adapter;

import java.util.List;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Supplier;

import com.huawei.ads.uavp.embed.PointParser;
import kotlin.sequences.Sequence;

/**
 * Supplies either converted register responses or the spliterator of a Sequence, as Kotlin's
 * Sequence.asStream takes it. The source must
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
                return Spliterators.spliteratorUnknownSize(((Sequence) this.source).iterator(), Spliterator.ORDERED);
        }
    }
}
