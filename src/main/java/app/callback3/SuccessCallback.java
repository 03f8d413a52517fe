/*
 * Because onSuccess is its one abstract method, a lambda that receives the result can implement
 * this interface.
 */
package app.callback3;

import app.exception.BaseException;
import app.exception.ServerException;

/**
 * Only onSuccess must be implemented; the other two callbacks default to no-ops.
 */
public interface SuccessCallback {
    default void onHeaders(ServerException exception) {}

    void onSuccess(Object result);

    default void onProgress(BaseException baseException) {}
}
