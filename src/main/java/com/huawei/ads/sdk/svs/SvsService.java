/*
 * Queries the SVS condition through SvsPreVPDCheckService and sends each integer result to
 * subscribers by posting an SvsCondition on the default EventBus, so listeners must be registered
 * there.
 */
package com.huawei.ads.sdk.svs;

import com.huawei.ads.carsearch.SvsAuthManager;
import com.huawei.ads.carsearch.data.sd.service.SvsPreVPDCheckService;

import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

public class SvsService {

    /**
     * 定义SvsCondition内部类，用于封装SVS查询结果码
     */
    public static class SvsCondition {
        /**
         * Holds the raw result code from the query; getIsConditionMet returns it unchanged.
         */
        public Integer mResultCode;

        public SvsCondition(Integer resultCode) {
            this.mResultCode = resultCode;
        }

        public Integer getIsConditionMet() {
            return mResultCode;
        }
    }

    /**
     * 调用VPD SDK，查询SVS条件结果
     */
    public void startSvsService(String terminal) {
        SvsPreVPDCheckService checkService = new SvsPreVPDCheckService(SvsAuthManager.getInstance().getSvsCallBack(), terminal);
        // startSvsService returns nothing; a result reaches callers only as the event posted from
        // this callback.
        checkService.queryVPDCondition(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) {
                EventBus.getDefault().post(new SvsCondition(result));
            }
        });
    }
}
