/*
 * Defers a ServiceManagement request until RxJava calls get(): type 0 selects the
 * vehicle-condition request, and any other value selects the VToken request.
 */
package com.huawei.ads.uavp.servicecommon;

import io.reactivex.rxjava3.functions.Supplier;

public final class ServiceSupplier implements Supplier {
    public final int type;

    public ServiceSupplier(int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                return ServiceManagement.requestVehicleCondition();
            default:
                return ServiceManagement.requestVToken();
        }
    }
}
