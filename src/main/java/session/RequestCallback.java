/*
 * Wraps a screen's ICallback for one vehicle-service call and forwards every outcome to it
 * unchanged. On success it first stores the result as the session's smsCode, for kind 1 only. It
 * then logs the tag at info level before forwarding. Business and network errors pass straight
 * through without any logging or change to the session.
 */
package session;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

import app.account.session.TspSession;
import app.log.AppLogger;

/**
 * Passes the answer of a vehicle-service call on to the screen's callback, after keeping what the
 * session needs of it: kind 1 keeps the result of an SMS code check as the session's smsCode,
 * which setting the safe code sends along.
 */
public final class RequestCallback implements ICallback {
    public final int kind;
    public final String tag;
    public final TspSession session;
    public final ICallback callback;

    public RequestCallback(int kind, String tag, TspSession session, ICallback callback) {
        this.kind = kind;
        this.tag = tag;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 1) {
            // For kind 1 the result is cast to String; any other type throws ClassCastException
            // before the wrapped callback is reached.
            session.smsCode = (String) result;
        }
        AppLogger.log("RequestCallback", AppLogger.concat(tag, " onSuccess"), 'I');
        callback.onSuccess(result);
    }

    @Override
    public void onBusinessError(BasicError error) {
        callback.onBusinessError(error);
    }

    @Override
    public void onNetworkError(Throwable cause) {
        callback.onNetworkError(cause);
    }
}
