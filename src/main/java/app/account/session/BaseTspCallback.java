/*
 * Gives every account-service call the same failure handling: a business error is logged, and
 * three error codes end the session and ask for a new sign-in. A network error shows a toast and
 * is logged, and a success is only logged. Subclasses override onSuccess to use the result and can
 * call super to keep its log line.
 */
package app.account.session;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.log.AppLogger;

/**
 * Base callback that handles common actions for every call to keep code simple.
 *
 * @param <T> type of data when success
 */
public abstract class BaseTspCallback<T> implements ICallback<T, BasicError> {

    /**
     * Captured at construction so that a late response can be checked against the current mode.
     */
    public final int mode; // tsp mode when this callback was created
    /**
     * Prefix of every log line this callback writes.
     */
    public final String tag;

    /**
     * Construct
     *
     * @param tag what this callback is
     */
    public BaseTspCallback(String tag) {
        this.tag = tag;
        // Read once here; later changes to the session's mode do not update this value.
        this.mode = UserSessionStore.currentTspModel;
    }

    /**
     * Never throws on null; it returns "null" so the error can always be logged.
     */
    public static String describeError(BasicError error) {
        if (error instanceof RemoteCtrlCommandError) {
            RemoteCtrlCommandError commandError = (RemoteCtrlCommandError) error;
            // A command error is shown by its result code and message rather than by its own
            // toString.
            return "RemoteCtrlCommandError{code='" + commandError.getResultCode() +
                    "', msg='" + commandError.getMsg() + "'}";
        }
        return error == null ? "null" : error.toString();
    }

    @Override
    public void onBusinessError(BasicError error) {
        // Logging happens before the null check, so a null error is still recorded.
        AppLogger.log("d", AppLogger.join(tag, describeError(error)),'W');

        if (error == null) {
            return;
        }

        // Only these three codes end the session and ask for a new sign-in. Any other code is
        // just logged.
        switch (error.getCode()) {  // these codes clear the login data
            case 100011:
            case 100012:
            case 100015:
                // Logout runs before the broadcast, so receivers of the need-login broadcast
                // already find the session cleared.
                TspSession.getInstance().logout();
                UserSessionStore.broadcastNeedLogin();
                break;
        }
    }

    @Override
    public void onNetworkError(Throwable error) {
        // Every network error shows the same toast, whatever the tag.
        AppUtils2.showToast(R.string.common_net_error);
        AppLogger.log("d", AppLogger.join(tag, " onNetworkError ", error),'W');
    }

    @Override
    public void onSuccess(T result) {
        // Only logs; a subclass that needs the result must override this.
        AppLogger.log("d", AppLogger.join(tag, " onSuccess"),'I');
    }
}
