/*
 * Adapts RequestCallable's onError and onServerError onto overridable hooks whose defaults only
 * log under the instance's tag.
 */
package app.network;

import app.exception.BaseException;
import app.exception.ServerException;
import app.log.AppLogger;
import callbacks.RequestCallable;

/**
 * The listener of one backend request, named by tag in the log. A failure comes to onFailure; a
 * failure that the server reported comes to onNetworkError first.
 */
public abstract class BaseCallback implements RequestCallable {
    /**
     * Used both as the log tag and as the prefix of each message.
     */
    public final String tag;

    public BaseCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object data) {
        // The default success handling only logs and does not inspect data.
        AppLogger.log(tag, AppLogger.concat(tag, " onSuccess"), 'I');
    }

    public void onFailure(BaseException exception) {
        AppLogger.log(tag, AppLogger.concat(tag, " onFailure ", exception), 'W');
    }

    public void onNetworkError(ServerException exception) {
        AppLogger.log(tag, AppLogger.concat(tag, " onNetworkError ", exception), 'W');
    }

    @Override
    public void onError(BaseException exception) {
        onFailure(exception);
    }

    @Override
    public void onServerError(ServerException exception) {
        // Server errors reach only onNetworkError. They go through onFailure only if a subclass
        // forwards them there.
        onNetworkError(exception);
    }
}
