/*
 * Caches one IOtaApi per vehicle id in a ConcurrentHashMap. computeIfAbsent creates the instance
 * atomically, so concurrent first calls for the same vehicle get the same object. Entries are
 * never removed.
 */
package com.huawei.business.vehmgmt.api.ota;

import com.huawei.business.vehmgmt.api.ota.impl.OtaApiImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * OTA升级接口工厂: one OTA API per vehicle, so every caller for a vehicle shares its status poller.
 */
public final class OtaApiFactory {
    private static final Map<Long, IOtaApi> OTA_APIS = new ConcurrentHashMap<>();

    private OtaApiFactory() {
    }

    public static IOtaApi getOtaApi(long vehicleId) {
        return OTA_APIS.computeIfAbsent(vehicleId, OtaApiImpl::new);
    }
}
