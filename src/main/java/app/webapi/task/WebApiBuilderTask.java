/*
 * Holds a WebApi, request data and both builder callbacks. On call() it passes them unchanged to
 * one static WebApi request helper picked by type: 0 for sync cert, 1 for upload finish, 2 for
 * upload register, and any other value for account login.
 */
package app.webapi.task;

import com.huawei.ads.uavp.servicecommon.core.interfaces.HttpClientBuilder;
import com.huawei.ads.uavp.servicecommon.core.interfaces.RequestBuilder;
import com.huawei.ads.uavp.servicecommon.core.net.RequestData;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import java.util.concurrent.Callable;

public final class WebApiBuilderTask implements Callable {
    public final int type;
    public final WebApi webApi;
    public final RequestData requestData;
    public final HttpClientBuilder httpClientBuilder;
    public final RequestBuilder requestBuilder;

    public WebApiBuilderTask(WebApi webApi, RequestData requestData, HttpClientBuilder httpClientBuilder, RequestBuilder requestBuilder, int i) {
        this.type = i;
        this.webApi = webApi;
        this.requestData = requestData;
        this.httpClientBuilder = httpClientBuilder;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return WebApi.requestSyncCert(this.webApi, this.requestData, this.httpClientBuilder, this.requestBuilder);
            case 1:
                return WebApi.requestUploadFinish(this.webApi, this.requestData, this.httpClientBuilder, this.requestBuilder);
            case 2:
                return WebApi.requestUploadRegister(this.webApi, this.requestData, this.httpClientBuilder, this.requestBuilder);
            // Any type outside 0 to 2, negative numbers included, lands here, so an unexpected
            // value still sends an account-login request rather than failing.
            default:
                return WebApi.requestAccountLogin(this.webApi, this.requestData, this.httpClientBuilder, this.requestBuilder);
        }
    }
}
