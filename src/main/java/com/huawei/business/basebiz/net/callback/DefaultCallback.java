/*
 * Bridges a Retrofit Callback to an ICallback. Both error paths run through overridable methods:
 * onBusinessError(BasicError) and onNetworkError(Throwable). A subclass can therefore intercept
 * either kind of error before it reaches the wrapped callback. As with the other callbacks, a
 * network-status broadcast precedes every dispatch.
 */
package com.huawei.business.basebiz.net.callback;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefaultCallback<T> implements Callback<T> {
    /**
     * Held as a raw type, so onSuccess forwards the body without any type check.
     */
    private ICallback callback;

    public DefaultCallback(ICallback callback) {
        this.callback = callback;
    }

    public void onSuccess(T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public void onBusinessError(Response<T> response) {
        // Parses the error (which may be null) and delegates to the BasicError overload.
        // Overriding that overload is therefore enough to see every non-2xx answer.
        onBusinessError(ErrorUtils.getError(response, BasicError.class));
    }

    /**
     * The business error of a non-2xx answer; subclasses may take it over.
     */
    public void onBusinessError(BasicError error) {
        if (callback != null) {
            callback.onBusinessError(error);
        }
    }

    /**
     * The transport failure; subclasses may take it over.
     */
    public void onNetworkError(Throwable cause) {
        if (callback != null) {
            callback.onNetworkError(cause);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        NetworkStatusBroadcastUtil.sendNormalBroadcast();
        if (response.isSuccessful()) {// http 2xx
            onSuccess(response.body());
        } else {
            onBusinessError(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable cause) {
        NetworkStatusBroadcastUtil.sendExceptionBroadcast(cause);
        // Routed through onNetworkError instead of calling the wrapped callback directly, so a
        // subclass override also sees transport failures.
        onNetworkError(cause);
    }
}
