/*
 * Turns a no-argument callback into a connection-state notice on the stored UAvpDataService: type
 * 0 calls the connected handler and any other type calls the disconnected handler.
 */
package app.renrania.adapter;

import com.huawei.ads.uavp.embed.UAvpDataService;
import com.huawei.ads.uavp.uavpbase.callback.Callback;

public final class ServiceStateCallback implements Callback {
    // Selects which service handler is invoked.
    public final int type;
    public final UAvpDataService service;

    public ServiceStateCallback(UAvpDataService service, int type) {
        this.type = type;
        this.service = service;
    }

    @Override
    public final void callback() {
        // The callback carries no value, so the service is the only input either handler gets.
        int type = this.type;
        UAvpDataService service = this.service;
        switch (type) {
            case 0:
                UAvpDataService.onConnected(service);
                return;
            default:
                UAvpDataService.onDisconnected(service);
                return;
        }
    }
}
