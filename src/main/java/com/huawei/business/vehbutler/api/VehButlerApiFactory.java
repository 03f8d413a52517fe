/*
 * Hands out new instances of the insurance, maintenance and vehicle report API implementations,
 * one per call, with no caching.
 */
package com.huawei.business.vehbutler.api;

import com.huawei.business.vehbutler.api.impl.InsuranceApiImpl;
import com.huawei.business.vehbutler.api.impl.MaintainApiImpl;
import com.huawei.business.vehbutler.api.impl.VehicleReportApiImpl;

/**
 * API factory.
 */
public class VehButlerApiFactory {

    public static IInsuranceApi createInsuranceApi() {
        return new InsuranceApiImpl();
    }

    /**
     * Returns the concrete MaintainApiImpl type rather than an interface.
     */
    public static MaintainApiImpl createMaintainApi() {
        return new MaintainApiImpl();
    }

    public static IVehicleReportApi getVehicleReport() {
        return new VehicleReportApiImpl();
    }
}
