/*
 * Retry policy shaped for RxJava's retryWhen: each upstream error becomes either a timer, which
 * triggers a resubscription, or the same error, which ends the stream. Only errors whose message
 * equals the CERT_ERROR name are retried, up to the configured count, and the pause is counted in
 * seconds.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.tag.ErrorMsg;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * 添加配置（两次请求之间 延时的时长,请求次数）(秒)
 */
public class RetryWithDelayAndTime implements Function<Flowable<? extends Throwable>, Publisher<?>> {
    public static final String TAG = "RetryWithDelayAndTime";
    /**
     * Shared across every error this instance sees and reset to zero once an error is passed on.
     * For example, with a total of 2, the first two matching errors wait and the third ends the
     * stream.
     */
    private int mCurrRetryTime = 0; // 当前已重试次数

    private int mTotalRetryNum;  // 最大重试次数
    private int mRetryDelayMillis;  // 每次延迟的时间

    public RetryWithDelayAndTime(int totalRetryNum, int retryDelayMillis) {
        mTotalRetryNum = totalRetryNum;
        mRetryDelayMillis = retryDelayMillis;
    }

    @Override
    public Publisher<?> apply(Flowable<? extends Throwable> attempts) {
        return attempts.flatMap(this::retryDelay);
    }

    public Flowable<?> retryDelay(Throwable throwable) {
        if (++mCurrRetryTime <= mTotalRetryNum && ErrorMsg.CERT_ERROR.name().equals(throwable.getMessage())) {
            Log.i(TAG, "create_retryCount: ", mCurrRetryTime, "_throwableMessage: ", throwable.getMessage());
            return Flowable.timer(mRetryDelayMillis, TimeUnit.SECONDS); // 这里设置重试间隔的时间
        }
        Log.i(TAG, "---apply end---");
        mCurrRetryTime = 0;
        return Flowable.error(throwable);
    }

}
