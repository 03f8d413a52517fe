/*
 * Routes a single-argument callback to one of three UAvpDataService static handlers, chosen by the
 * type set at construction, and gives it the stored service and the callback value cast to the
 * class that handler expects.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.controlcommon.UAvpMsgViewModel;
import com.huawei.ads.uavp.embed.UAvpDataService;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpConditionDto;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;

public final class ConditionCallback implements PCallback {
    // Selects which service handler receives the callback value.
    public final int type;
    public final UAvpDataService service;

    public ConditionCallback(UAvpDataService service, int type) {
        this.type = type;
        this.service = service;
    }

    @Override
    public final void callback(Object obj) {
        int type = this.type;
        UAvpDataService service = this.service;
        switch (type) {
            case 0:
                UAvpDataService.onConditionResult(service, (AvpConditionDto) obj);
                return;
            // Types 1 and 2 both expect a UAvpMsgViewModel; type 1 goes to the creation handler,
            // and every value other than 0 and 1 falls to the update handler.
            case 1:
                UAvpDataService.onMsgViewModelCreated(service, (UAvpMsgViewModel) obj);
                return;
            default:
                UAvpDataService.onMsgViewModelUpdated(service, (UAvpMsgViewModel) obj);
                return;
        }
    }
}
