/*
 * Waits until call() to send one of two WebApi path requests. It gives the stored WebApi, request
 * data and client builder to requestCalculateAvpPath for type 0 and to requestLatestAvpPath for
 * any other value.
 */
package app.webapi.task;

import com.huawei.ads.uavp.servicecommon.core.interfaces.HttpClientBuilder;
import com.huawei.ads.uavp.servicecommon.core.net.RequestData;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import java.util.concurrent.Callable;

public final class WebApiClientTask implements Callable {
    public final int type;
    public final WebApi webApi;
    public final RequestData requestData;
    public final HttpClientBuilder httpClientBuilder;

    public WebApiClientTask(WebApi webApi, RequestData requestData, HttpClientBuilder httpClientBuilder, int i) {
        this.type = i;
        this.webApi = webApi;
        this.requestData = requestData;
        this.httpClientBuilder = httpClientBuilder;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return WebApi.requestCalculateAvpPath(this.webApi, this.requestData, this.httpClientBuilder);
            // Every non-zero type, for example 1 or -1, lands here. Neither path takes a request
            // builder.
            default:
                return WebApi.requestLatestAvpPath(this.webApi, this.requestData, this.httpClientBuilder);
        }
    }
}
