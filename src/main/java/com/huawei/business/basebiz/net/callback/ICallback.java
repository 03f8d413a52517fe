/*
 * Splits the outcome of a backend call into three callbacks: result data, a business error of type
 * E (a BasicError), or the thrown transport failure.
 */
package com.huawei.business.basebiz.net.callback;

import com.huawei.business.basebiz.net.BasicError;

/**
 * Result of a backend call: the data on success, a business error (which may be null) on a non-2xx
 * answer, or the transport failure.
 *
 * @param <T> data type
 * @param <E> business error type
 */
public interface ICallback<T, E extends BasicError> {
    void onSuccess(T result);

    void onBusinessError(E error);

    void onNetworkError(Throwable cause);
}
