package synetec.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import app.account.session.BaseTspCallback;

import java.util.Map;

/**
 * Callback that forwards request results to a {@link TransactionCallback}
 */
public final class AvpCallbackListener extends BaseTspCallback {

    /**
     * 0: result is a map; otherwise a remote control command without result data
     */
    public final int mode6;

    public final TransactionCallback callback;

    /**
     * Constructor
     *
     * @param tag LOG_TAG
     * @param callback receives success and failure results
     * @param mode selects how results are forwarded
     */
    public AvpCallbackListener(@NonNull String tag, @NonNull TransactionCallback callback, int mode) {
        // The mode is fixed at construction and decides how every result below is forwarded.
        super(tag);
        this.mode6=mode;
        this.callback = callback;
    }
    
        /**
     * Business Error Callback
     *
     * @param error Returns the data for the error object
     */
    @Override
    public void onBusinessError(@Nullable BasicError error) {
        // The base handler always runs first. The callback hears about the failure only when error
        // is non-null, so a null error leaves it without any result.
        switch (this.mode6){
            case 0:
                super.onBusinessError(error);
                if (error != null) {
                    callback.onFailure(error.getCode(), error.getMsg());
                }
                return;
            default:
                super.onBusinessError(error);
                if (error != null) {
                    // Remote control errors report their result code instead of the generic code.
                    if (error instanceof RemoteCtrlCommandError) {
                        RemoteCtrlCommandError res = (RemoteCtrlCommandError) error;
                        callback.onFailure(res.getResultCode(), res.getMsg());
                    } else {
                        callback.onFailure(error.getCode(), error.getMsg());
                    }
                }
                return;
        }

    }

    /**
     * Network Error Callback
     *
     * @param error Returns the data for the error object
     */
    @Override
    public void onNetworkError(@Nullable Throwable error) {
        switch (this.mode6){
            case 0:
                super.onNetworkError(error);
                if (error != null) {
                    // Network failures have no server code, so -1 is sent with the throwable's
                    // message.
                    callback.onFailure(-1, error.getMessage());
                }
                return;
            default:
                super.onNetworkError(error);
                if (error != null) {
                    callback.onFailure(-1, error.getMessage());
                }
                return;
        }
    }

    /**
     * Successful Callback
     *
     * @param o Returns the data for the success object
     */
    @Override
    public void onSuccess(@Nullable Object o) {
        switch (this.mode6){
            case 0:
                // Mode 0 skips the base success handler. It expects o to be a Map or null;
                // anything else throws ClassCastException.
                callback.onSuccess((Map) o);
                return;
            default:
                 // Other modes expect no payload: o must be null or a Void, and the callback
                 // always receives null.
                 super.onSuccess((Void) o);
                 callback.onSuccess(null);
                 return;
        }

    }
}
