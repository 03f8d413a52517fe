/*
 * Waits until call() to send one of seventeen WebApi requests, each taking a single parameter map,
 * chosen by type. Values 0 through 15 each pick a distinct helper, and any other value picks the
 * agreement report. The class keeps the map reference it was given, so entries changed before
 * call() runs reach the request.
 */
package app.webapi.task;

import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import java.util.Map;
import java.util.concurrent.Callable;

public final class WebApiMapTask implements Callable {
    public final int type;
    public final WebApi webApi;
    /**
     * Handed as-is to whichever helper type picks. This class never reads or checks its entries,
     * so an empty or null map goes straight through.
     */
    public final Map params;

    public WebApiMapTask(WebApi webApi, Map map, int i) {
        this.type = i;
        this.webApi = webApi;
        this.params = map;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return WebApi.requestObsInfo(this.webApi, this.params);
            case 1:
                return WebApi.requestCancelTag(this.webApi, this.params);
            case 2:
                return WebApi.requestPaymentInfo(this.webApi, this.params);
            case 3:
                return WebApi.requestAvpCondition(this.webApi, this.params);
            case 4:
                return WebApi.requestUpdateRemoteControlPermission(this.webApi, this.params);
            case 5:
                return WebApi.requestListTag(this.webApi, this.params);
            case 6:
                return WebApi.requestUnRegisterLicenseplates(this.webApi, this.params);
            case 7:
                return WebApi.requestRegisterLicenseplates(this.webApi, this.params);
            case 8:
                return WebApi.requestUpdateLicenseplates(this.webApi, this.params);
            case 9:
                return WebApi.requestAddTag(this.webApi, this.params);
            case 10:
                return WebApi.requestParkingCitys(this.webApi, this.params);
            case 11:
                return WebApi.requestParkingOrders(this.webApi, this.params);
            case 12:
                return WebApi.requestDeleteOrder(this.webApi, this.params);
            case 13:
                return WebApi.requestVToken(this.webApi, this.params);
            case 14:
                return WebApi.requestParkingAreas2(this.webApi, this.params);
            case 15:
                return WebApi.requestOrderDetail(this.webApi, this.params);
            // Reached by 16 and by any value outside 0 to 15, so a mistyped type becomes an
            // agreement-report request.
            default:
                return WebApi.requestAgreementReport(this.webApi, this.params);
        }
    }
}
