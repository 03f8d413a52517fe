/*
 * Waits until call() to send a WebApi collection request that needs a WebUrl and a parameter map.
 * Type 0 cancels a collection, and any other value fetches collections.
 */
package app.webapi.task;

import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;

import java.util.Map;
import java.util.concurrent.Callable;

public final class WebApiUrlTask implements Callable {
    public final int type;
    public final WebApi webApi;
    public final WebUrl webUrl;
    public final Map params;

    public WebApiUrlTask(WebApi webApi, WebUrl webUrl, Map map, int i) {
        this.type = i;
        this.webApi = webApi;
        this.webUrl = webUrl;
        this.params = map;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return WebApi.requestCancelUAvpCollection(this.webApi, this.webUrl, this.params);
            // Non-zero types, negatives included, all fetch; only exactly 0 cancels.
            default:
                return WebApi.requestUAvpCollections(this.webApi, this.webUrl, this.params);
        }
    }
}
