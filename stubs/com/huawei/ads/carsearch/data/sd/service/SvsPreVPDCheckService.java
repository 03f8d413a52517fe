// Stand-in for the car-search (SVS) SDK's condition query, which needs the SDK's cloud: the
// condition is answered as not met (0).
package com.huawei.ads.carsearch.data.sd.service;

import com.huawei.ads.carsearch.callback.SvsCallBack;

import java.util.function.Consumer;

public class SvsPreVPDCheckService {
    public SvsPreVPDCheckService(SvsCallBack callBack, String terminal) {
    }

    public void queryVPDCondition(Consumer<Integer> resultConsumer) {
        resultConsumer.accept(0);
    }
}
