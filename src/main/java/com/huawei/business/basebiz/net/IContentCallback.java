/*
 * One method per outcome; bounding E by BasicError lets error subclasses with extra fields be
 * delivered.
 */
package com.huawei.business.basebiz.net;

/**
 * Result of a backend call that returns content.
 *
 * @param <T> data type
 * @param <E> business error type
 */
public interface IContentCallback<T, E extends BasicError> {
    void onSuccess(T result);

    void onBusinessError(E error);

    void onNetworkError(Throwable cause);
}
