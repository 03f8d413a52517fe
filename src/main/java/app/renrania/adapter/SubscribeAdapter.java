/*
 * Carries the arguments of a UAvpDataService request and, when subscribe is called with an
 * emitter, passes them to the command, query or control subscriber chosen by type. The seven
 * stored values go over unchanged and in the same order in every branch, so the three subscribers
 * share one argument layout.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.UAvpDataService;

import java.util.List;

import s4.l_2;

public final class SubscribeAdapter implements s4.n_2 {
    // Selects which service handler runs on subscription.
    public final int type;
    public final UAvpDataService service;
    public final String tag;
    public final List items;
    public final long time;
    public final int code;
    public final int subCode;
    public final Boolean flag;

    public SubscribeAdapter(UAvpDataService service, String tag, List items, long time, int code, int subCode, Boolean flag, int type) {
        this.type = type;
        this.service = service;
        this.tag = tag;
        this.items = items;
        this.time = time;
        this.code = code;
        this.subCode = subCode;
        this.flag = flag;
    }

    @Override
    public final void subscribe(l_2 emitter) {
        switch (this.type) {
            case 0:
                // The emitter is cast to the type each subscriber takes, so an emitter of another
                // class fails before any subscriber runs.
                UAvpDataService.subscribeCommand(this.service, this.tag, this.items, this.time, this.code, this.subCode, this.flag, (b5.a_2) emitter);
                return;
            case 1:
                UAvpDataService.subscribeQuery(this.service, this.tag, this.items, this.time, this.code, this.subCode, this.flag, (b5.a_2) emitter);
                return;
            default:
                UAvpDataService.subscribeControl(this.service, this.tag, this.items, this.time, this.code, this.subCode, this.flag, (b5.a_2) emitter);
                return;
        }
    }
}
