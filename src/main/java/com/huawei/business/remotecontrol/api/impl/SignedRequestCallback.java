/*
 * Acts as the ICallback that receives success once an earlier step finishes, and then sends the
 * signed remote-control request. On success it asks RemoteProtectManager to build a signed payload
 * for the vehicle, command and action. It then sends that payload through protectControl, handing
 * the result to a timeout callback built by the outer manager. When no payload can be built, it
 * posts a CallbackDispatcher with code 0 to the main looper, which ends in reportSignFailure.
 * Business and network errors are forwarded to the wrapped callback when it is not null.
 */
package com.huawei.business.remotecontrol.api.impl;

import android.os.Handler;
import android.os.Looper;

import app.net.callback.PageTransactionUtils;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.remotecontrol.api.biometric.VehicleControlApi;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;

class SignedRequestCallback implements ICallback<Void, BasicError> {

    final String command;

    final ICallback callback;

    final RemoteCtrlManagerImpl.RemoteCtrlAction action;

    final long vehicleId;

    final RemoteCtrlManagerImpl outer;

    public SignedRequestCallback(RemoteCtrlManagerImpl outerClass, long vehicleId, String command,
        RemoteCtrlManagerImpl.RemoteCtrlAction action, ICallback callback) {

        this.outer = outerClass;

        this.vehicleId = vehicleId;
        this.command = command;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onBusinessError(BasicError error) {

        // The wrapped callback may be null; errors are then dropped.
        if (callback != null) {

            callback.onBusinessError(error);
        }
    }

    @Override
    public void onNetworkError(Throwable t) {

        if (callback != null) {

            callback.onNetworkError(t);
        }
    }

    @Override
    public void onSuccess(Void result) {
        // 生成数据项对应的签名数据
        final ProjectCtrlReqBean<BaseDataBean> protectRequest =
            RemoteProtectManager.getInstance().buildRemoteControlData(vehicleId, command, action.toParamBean());

        // A null result means the signature data could not be built, so no request is sent.
        if (protectRequest == null) {
            if (callback != null) {
                // 报告签名数据失败
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new CallbackDispatcher(0, callback));
            }
        } else {
            // 发起请求
            final VehicleControlApi vehicleCtrlApi = RetrofitUtils.getInstance().create(VehicleControlApi.class);
            // Request failures and timeouts are left to the callback from
            // buildDefaultTimeoutCallback, which also wraps the caller's callback.
            vehicleCtrlApi
                .protectControl(vehicleId, protectRequest)
                .enqueue(outer.buildDefaultTimeoutCallback(command, vehicleId, true, callback));
        }
    }

    /**
     * Reached through CallbackDispatcher code 0; it reports the fixed business code -1 to the
     * given callback.
     */
    static void reportSignFailure(ICallback callback) {

        PageTransactionUtils.notifyBusinessError(-1, "Unable to sign data,sign failed.", callback);
    }
}
