/*
 * Holds the context of one transaction so that a later TransactionMsg can be handled with it. Each
 * callback passes the stored service, emitter, request values and previous message, together with
 * the new message, to the service's follow-up handler.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.UAvpDataService;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;

import java.util.List;

import s4.l_2;

public final class TransactionMsgCallback implements PCallback {
    public final UAvpDataService service;
    public final l_2 emitter;
    public final String tag;
    public final List items;
    public final long time;
    public final int code;
    public final int subCode;
    public final Boolean flag;
    public final TransactionMsg previousMsg;

    /**
     * The constructor takes its arguments in a different order from the fields and from the
     * handler call, so callers must follow this signature rather than the handler's.
     */
    public TransactionMsgCallback(int code, int subCode, long time, UAvpDataService service, TransactionMsg previousMsg, l_2 emitter, Boolean flag, String tag, List items) {
        this.service = service;
        this.emitter = emitter;
        this.tag = tag;
        this.items = items;
        this.time = time;
        this.code = code;
        this.subCode = subCode;
        this.flag = flag;
        this.previousMsg = previousMsg;
    }

    @Override
    public final void callback(Object obj) {
        UAvpDataService.onFollowUpMsg(this.service, this.emitter, this.tag, this.items, this.time, this.code, this.subCode, this.flag, this.previousMsg, (TransactionMsg) obj);
    }
}
