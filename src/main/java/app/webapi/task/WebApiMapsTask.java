/*
 * Waits until call() to send one of five WebApi requests that take two parameter maps. Types 0 and
 * 1 update a collection by map or with an sid, 2 and 3 add one in the same two ways, and any other
 * value requests an RTSA token.
 */
package app.webapi.task;

import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import java.util.Map;
import java.util.concurrent.Callable;

public final class WebApiMapsTask implements Callable {
    public final int type;
    public final WebApi webApi;
    /**
     * In every branch firstMap is passed before secondMap, so swapping them at construction swaps
     * them in the request.
     */
    public final Map firstMap;
    public final Map secondMap;

    public WebApiMapsTask(WebApi webApi, Map map, Map map2, int i) {
        this.type = i;
        this.webApi = webApi;
        this.firstMap = map;
        this.secondMap = map2;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return WebApi.requestUpdateUAvpCollectionMap(this.webApi, this.firstMap, this.secondMap);
            case 1:
                return WebApi.requestUpdateUAvpCollectionWithSid(this.webApi, this.firstMap, this.secondMap);
            case 2:
                return WebApi.requestAddUAvpCollectionMap(this.webApi, this.firstMap, this.secondMap);
            case 3:
                return WebApi.requestAddUAvpCollectionWithSid(this.webApi, this.firstMap, this.secondMap);
            // Covers 4 and every value outside 0 to 3.
            default:
                return WebApi.requestRTSAToken(this.webApi, this.firstMap, this.secondMap);
        }
    }
}
