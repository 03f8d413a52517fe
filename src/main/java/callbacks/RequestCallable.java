/*
 * Only onSuccess must be written. Both failure methods default to doing nothing, so an implementer
 * that overrides neither ignores every failure.
 */
package callbacks;

import app.exception.BaseException;
import app.exception.ServerException;

/**
 * Gets the outcome of one backend request: the data of a successful answer, or the failure; a
 * failure that the server reported also comes to onServerError first.
 */
public interface RequestCallable {
    void onSuccess(Object data);

    default void onError(BaseException exception) {
    }

    default void onServerError(ServerException exception) {
    }
}
