/*
 * Turns the single-vehicle condition query of the shared web client into a nullable Integer for
 * the caller's consumer: CONDITION_MET, CONDITION_NOT_MET, or null when the query errors or
 * returns no usable data. The consumer is called for each emitted response, or once with null on
 * error, on whatever thread the web client's stream emits on, since no scheduler is applied here.
 */
package com.huawei.ads.carsearch.data.sd.service;

import com.huawei.ads.carsearch.callback.SvsCallBack;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.EnvInfoDto;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import java.util.function.Consumer;

/**
 * The pre-check of the car's valet parking (VPD) condition before the car search: asks the cloud for
 * the car's parking environment (through the SDK's web client) and hands on 1 when the car stands
 * where VPD is available, 0 when not, and null when the query failed.
 */
public class SvsPreVPDCheckService {
    private static final String TAG = "SvsPreVPDCheckService";

    public static final int CONDITION_MET = 1;

    public static final int CONDITION_NOT_MET = 0;

    private final SvsCallBack callBack;

    /**
     * Only logged, like whether a callback was given; neither is sent with the query.
     */
    private final String terminal;

    public SvsPreVPDCheckService(SvsCallBack callBack, String terminal) {
        this.callBack = callBack;
        this.terminal = terminal;
    }

    public void queryVPDCondition(Consumer<Integer> resultConsumer) {
        AdsLogUtil.i(TAG, "queryVPDCondition terminal: " + terminal + ", host callback set: " + (callBack != null));
        WebApi.getInstance().getSingleVehicleConditionInfo()
                .subscribe(response -> resultConsumer.accept(toCondition(response)),
                        throwable -> resultConsumer.accept(null));
    }

    private static Integer toCondition(StandardResponse<EnvInfoDto> response) {
        // An unsuccessful or data-less response gives null, the same as a thrown error, so the
        // consumer cannot tell the two apart.
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return null;
        }
        return response.getData().isAvailable ? CONDITION_MET : CONDITION_NOT_MET;
    }
}
