/*
 * Wraps two UAvpDataService static handlers in one function object; the type picks the handler
 * when apply runs, and the stored service and listener are passed through unchanged.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.UAvpDataService;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionStatusListener;

public final class ApplyFunction implements v4.c_2 {
    // Selects which service handler maps the value.
    public final int type;
    public final UAvpDataService service;
    public final TransactionStatusListener listener;

    public ApplyFunction(UAvpDataService service, TransactionStatusListener listener, int type) {
        this.type = type;
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 treats the argument as a Throwable, and a value of any other class fails
                // this cast.
                return UAvpDataService.onTransactionError(this.service, this.listener, (Throwable) obj);
            default:
                return UAvpDataService.onTransactionResult(this.service, this.listener, (s4.a_2) obj);
        }
    }
}
