/*
 * Offers the same three outcomes as IContentCallback, but onSuccess takes no argument because no
 * content comes back.
 */
package com.huawei.business.basebiz.net;

/**
 * Result of a backend call whose answer carries no content.
 *
 * @param <E> business error type
 */
public interface IEmptyCallback<E extends BasicError> {
    void onSuccess();

    void onBusinessError(E error);

    void onNetworkError(Throwable cause);
}
