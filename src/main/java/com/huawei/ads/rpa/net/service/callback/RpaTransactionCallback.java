package com.huawei.ads.rpa.net.service.callback;

/**
 * Result of one call that the host app runs for the SDK (token, power, signing).
 *
 * @param <T> type of the result
 */
public interface RpaTransactionCallback<T> {
    /**
     * The call succeeded.
     *
     * @param result result
     */
    void onSuccess(T result);

    /**
     * The call failed.
     *
     * @param errorCode error code
     * @param errorMessage error message
     */
    default void onFailure(int errorCode, String errorMessage) {
    }
}
