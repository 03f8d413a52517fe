/*
 * Waits until call() to send one of seven WebApi requests built from a single RequestData, chosen
 * by type. The choices are 0 for remote-control permission, 1 for single-vehicle condition, 2 for
 * vehicle condition, 3 for a waiting-pay order, 4 for availability, 5 for agreement content, and
 * any other value for common image info.
 */
package app.webapi.task;

import com.huawei.ads.uavp.servicecommon.core.net.RequestData;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import java.util.concurrent.Callable;

public final class WebApiRequestTask implements Callable {
    public final int type;
    public final WebApi webApi;
    /**
     * Passed unchanged as the second argument of whichever helper runs.
     */
    public final RequestData requestData;

    public WebApiRequestTask(WebApi webApi, RequestData requestData, int i) {
        this.type = i;
        this.webApi = webApi;
        this.requestData = requestData;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return WebApi.requestRemoteControlPermission(this.webApi, this.requestData);
            case 1:
                return WebApi.requestSingleVehicleConditionInfo(this.webApi, this.requestData);
            case 2:
                return WebApi.requestVehicleConditionInfo(this.webApi, this.requestData);
            case 3:
                return WebApi.requestWaitingPayOrder(this.webApi, this.requestData);
            case 4:
                return WebApi.requestAvailability(this.webApi, this.requestData);
            case 5:
                return WebApi.requestAgreementContent(this.webApi, this.requestData);
            // Covers 6 and every value outside 0 to 5, such as -1.
            default:
                return WebApi.requestCommonImgObsInfo(this.webApi, this.requestData);
        }
    }
}
