/*
 * Hands one result of type T from an SDK service to its caller.
 */
package com.huawei.ads.rpa.net.service.callback;

/**
 * Result of an SDK service (e.g. the phone's location from GpsService).
 *
 * @param <T> type of the result
 */
public interface RPAResultCallback<T> {
    void result(T result);
}
