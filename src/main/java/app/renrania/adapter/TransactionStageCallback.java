/*
 * Captures everything a command needs so that a PCallback can later forward the incoming
 * TransactionMsg to one of five static UAvpDataService handlers. type, fixed at construction,
 * picks the handler, and all other fields pass through unchanged on every call. The instance holds
 * no mutable state, so one callback can be invoked repeatedly with the same context.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.UAvpDataService;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

import java.util.List;

import s4.l_2;

/**
 * Holds the command context so that each transaction stage can be reported to the service together
 * with the same emitter.
 */
public final class TransactionStageCallback implements PCallback {
    // Selects which service handler receives the transaction message.
    public final int type;
    /**
     * Passed to the static handlers as an argument, not used as a receiver.
     */
    public final UAvpDataService service;
    public final l_2 emitter;
    public final String tag;
    /**
     * A raw List, so element types are not checked here.
     */
    public final List items;
    public final long time;
    public final int code;
    public final int subCode;
    /**
     * Boxed, so it can be null and is forwarded as it is.
     */
    public final Boolean flag;

    /**
     * The two constructors differ only in parameter order. Both must assign every final field, or
     * the class will not compile.
     */
    public TransactionStageCallback(UAvpDataService service, String tag, List items, long time, int code, int subCode, Boolean flag, l_2 emitter, int type) {
        this.type = type;
        this.service = service;
        this.tag = tag;
        this.items = items;
        this.time = time;
        this.code = code;
        this.subCode = subCode;
        this.flag = flag;
        this.emitter = emitter;
    }

    @Override
    public final void callback(Object obj) {
        // Cases 0 to 3 pick a named stage. Any other value is treated as a response.
        switch (this.type) {
            case 0:
                // Every branch casts obj to TransactionMsg. Any other type throws
                // ClassCastException, while null passes the cast and is forwarded.
                TransactionMsg transactionMsg = (TransactionMsg) obj;
                // The handlers take code, subCode and time first and the service fourth, which is
                // a different order from the constructor's.
                UAvpDataService.onCommandSent(this.code, this.subCode, this.time, this.service, transactionMsg, this.emitter, this.flag, this.tag, this.items);
                return;
            case 1:
                TransactionMsg transactionMsg2 = (TransactionMsg) obj;
                UAvpDataService.onCommandAccepted(this.code, this.subCode, this.time, this.service, transactionMsg2, this.emitter, this.flag, this.tag, this.items);
                return;
            case 2:
                TransactionMsg transactionMsg3 = (TransactionMsg) obj;
                UAvpDataService.onCommandProgress(this.code, this.subCode, this.time, this.service, transactionMsg3, this.emitter, this.flag, this.tag, this.items);
                return;
            case 3:
                TransactionMsg transactionMsg4 = (TransactionMsg) obj;
                UAvpDataService.onCommandFinished(this.code, this.subCode, this.time, this.service, transactionMsg4, this.emitter, this.flag, this.tag, this.items);
                return;
            default:
                TransactionMsg transactionMsg5 = (TransactionMsg) obj;
                // Example: type 4 and type -1 both land here as a response.
                UAvpDataService.onCommandResponse(this.code, this.subCode, this.time, this.service, transactionMsg5, this.emitter, this.flag, this.tag, this.items);
                return;
        }
    }

    /**
     * Takes the same fields as the first constructor, with emitter moved to second place. The two
     * signatures differ by the type at each position, so a call binds to one or the other by its
     * argument order.
     */
    public TransactionStageCallback(UAvpDataService service, l_2 emitter, String tag, List items, long time, int code, int subCode, Boolean flag, int type) {
        this.type = type;
        this.service = service;
        this.emitter = emitter;
        this.tag = tag;
        this.items = items;
        this.time = time;
        this.code = code;
        this.subCode = subCode;
        this.flag = flag;
    }
}
