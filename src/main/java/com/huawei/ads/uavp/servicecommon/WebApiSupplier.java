/*
 * Defers a WebApi call until RxJava calls get(): type 0 posts the AVP condition, and every other
 * type value requests a VToken sync from the same api.
 */
package com.huawei.ads.uavp.servicecommon;

import com.huawei.ads.uavp.servicecommon.core.net.WebApi;

import io.reactivex.rxjava3.functions.Supplier;

public final class WebApiSupplier implements Supplier {
    public final int type;
    public final WebApi api;

    public WebApiSupplier(WebApi api, int type) {
        this.type = type;
        this.api = api;
    }

    @Override
    public Object get() throws Throwable {
        switch (type) {
            case 0:
                return api.postAvpCondition();
            default:
                return api.requestSyncVToken();
        }
    }
}
