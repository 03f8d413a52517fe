/*
 * Handles the response to the first request of a remote command. A successful HTTP status makes
 * the response body the poll token and starts polling through the outer manager. A failure or
 * error status is posted as an ErrorDispatcher to pollCallback through a Handler on the current
 * looper. When delay is set, that report is held back so that about 1500 ms have passed since
 * startTime. The overrides never call the superclass, so every outcome goes to pollCallback rather
 * than to the callback given to the superclass.
 */
package com.huawei.business.remotecontrol.api.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.NetworkStatusBroadcastUtil;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.remotecontrol.api.ApiFactory;

import retrofit2.Call;
import retrofit2.Response;

class DelayedResponseCallback extends DefaultCallback<String> {

    final String command;

    final ICallback pollCallback;

    /**
     * Forwarded unchanged to startPollingAsync together with pollTimeout.
     */
    final long vehicleId;

    final long pollTimeout;

    final RemoteCtrlManagerImpl outer;

    /**
     * Elapsed-realtime reading taken before the request; it is compared with
     * SystemClock.elapsedRealtime, so device sleep is counted.
     */
    final long startTime;

    final boolean delay;

    public DelayedResponseCallback(RemoteCtrlManagerImpl outerClass, ICallback callback,long startTime, boolean delay,
        String command, ICallback pollCallback, long vehicleId,
        long pollTimeout) {
        super(callback);

        this.outer = outerClass;
        this.startTime = startTime;
        this.delay = delay;
        this.command = command;
        this.pollCallback = pollCallback;
        this.vehicleId = vehicleId;
        this.pollTimeout = pollTimeout;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {

        // For example, a start of 1000 and an end of 1600 give 600 ms elapsed, so the report waits
        // another 900 ms; past 1500 ms the value goes negative and Handler clamps it to zero.
        final long endTime = SystemClock.elapsedRealtime();

        long delayTime = delay ? (1500L - (endTime - startTime)) : 0;

        // 异步
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new ErrorDispatcher(t,pollCallback), delayTime);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // 广播
        NetworkStatusBroadcastUtil.sendNormalBroadcast();

        final long endTime = SystemClock.elapsedRealtime();

        long delayTime = delay ? (1500L - (endTime - startTime)) : 0;

        // 请求成功
        if (response.raw().isSuccessful()) {
            String pollToken = response.body();

            // Polling starts at once; the minimum delay applies only to error reports.
            outer.startPollingAsync(command, pollToken, pollCallback, vehicleId, pollTimeout);
        } else {
            // 业务错误
            BasicError error = ErrorUtils.getError(response, BasicError.class);
            // 移除当前登录用户 Safe Code 请求 Token
            if (outer.isRetryErrorCode(error)) {
                ApiFactory.getSafeCodeMng().clearRemoteCtrlToken();
            }

            // 异步发布错误消息
            Handler handler = new Handler(Looper.myLooper());
            // Code 0 makes ErrorDispatcher cast the payload to BasicError and call
            // onBusinessError.
            handler.postDelayed(new ErrorDispatcher(pollCallback, error, 0), delayTime);
        }
    }
}
