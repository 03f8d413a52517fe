/*
 * Hands each StandardResponse it receives, together with the boolean fixed at construction, to
 * WebApi.checkCreateResponse.
 */
package app.webapi.task;

import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

public final class WebApiFlagConsumer implements v4.b {
    public final boolean flag;

    public WebApiFlagConsumer(boolean z) {
        this.flag = z;
    }

    @Override
    public final void accept(Object obj) {
        // Input that is not a StandardResponse throws ClassCastException.
        WebApi.checkCreateResponse(this.flag, (StandardResponse) obj);
    }
}
