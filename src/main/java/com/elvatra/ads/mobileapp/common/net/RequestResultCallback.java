/*
 * Carries a request's outcome to the page. onStateChanged reacts to one account error code and
 * forwards the state to the wrapped callback. It then posts a StateModel to the holder's stateData
 * and passes any exception to the listener. onSuccess forwards data to the listener. DataObserver
 * drives both methods.
 */
package com.elvatra.ads.mobileapp.common.net;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import callbacks.RequestCallable;
import app.exception.BaseException;
import app.exception.ServerException;
import app.log.AppLogger;
import request.RequestHolder;
import callback.DialogCallbacks;
import state.StateModel;

/**
 * 请求结果回调
 */
public final class RequestResultCallback implements RequestCallable, DialogCallbacks {

    public final RequestController requestManager;

    public final DialogCallbacks callback;

    public final RequestHolder liveDataHolder;

    public final RequestCallable listener;

    public RequestResultCallback(RequestController requestManager,
                          DialogCallbacks callback,
                          RequestHolder liveDataHolder,
                          RequestCallable listener) {
        this.requestManager = requestManager;
        this.callback = callback;
        this.liveDataHolder = liveDataHolder;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(int state, BaseException exception) {
        AppLogger.log("f", AppLogger.concat("request state = ", state, " | exception = ", exception), 'D');
        if (exception != null) {
            String error = exception.errorCode;
            // 账户异常
            if (error != null && error.equals("mobile.account.service.040014")) {
                String noticeStr = AppStringUtil.application.getString(R.string.common_sign_in_other_device);
                AppUtils2.showToast(noticeStr, 1);
                AppUtils2.launchLoginOnce(AppStringUtil.application);
            }
        }

        DialogCallbacks callback = this.callback;
        // The wrapped callback is optional.
        if (callback != null) {
            callback.onStateChanged(state, exception);
        }

        MutableLiveData<StateModel> stateLiveData = new MutableLiveData<>();
        stateLiveData.postValue(RequestController.createStateModel(state,
                (View.OnClickListener) liveDataHolder.reloadListener));
        // 设置页面数据状态
        StateModel stateModel = RequestController.createStateModel(state,
                (View.OnClickListener) liveDataHolder.reloadListener);
        ((MutableLiveData) liveDataHolder.stateData).postValue(stateModel);

        RequestCallable listener = this.listener;
        if (listener != null) {
            // A state without an exception, such as state 1, reaches the listener through neither
            // error method.
            if (exception != null) {
                // A ServerException reaches the listener twice: first through onServerError, then
                // through onError.
                if (exception instanceof ServerException) {
                    listener.onServerError((ServerException) exception);
                }
                listener.onError(exception);
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        RequestCallable listener = this.listener;
        if (listener != null) {
            // The listener is optional, so with none the data is dropped.
            listener.onSuccess(data);
        }
    }
}
