/*
 * Builds a retry handler for RxJava streams: each upstream error becomes either a one-shot delay
 * timer, which fits retryWhen's contract of resubscribing when the returned publisher emits, or
 * the same error, which ends retrying. An error is retried only while the handled-error count
 * stays within the limit and the error matches the configured class or message. Subclasses hook
 * doBeforeRetry to refresh state before the wait begins.
 */
package com.huawei.ads.uavp.servicecommon.core.net.retry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.log.Log;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Publisher;

public class CreateRetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    public static final String TAG = "CreateRetryWithDelay";
    public static final int DEFAULT_MAX_RETRY_TIMES = 3;
    private static final int DEFAULT_RETRY_DELAY_TIME = 1;
    private final int mRetryLimitTimes;
    private final long mRetryDelayTime;
    private final String mRetryErrorMsg;
    private final Class<?> mClass;
    /**
     * Starts at zero only in the constructor and grows by one for every error this instance
     * handles, matching or not, so the limit counts all errors it has seen.
     */
    private int mRetryCount;

    /**
     * 支持按异常类型和异常信息进行重试
     * 初始化条件至少给出一个
     *
     * @param clazz         异常类型
     * @param retryErrorMsg 待匹配的异常信息 建议使用具体的错误码 以免误判
     */
    public CreateRetryWithDelay(@Nullable Class<?> clazz, @Nullable String retryErrorMsg, int retryLimitTimes,
                                long retryDelayTime) {
        mClass = clazz;
        mRetryErrorMsg = retryErrorMsg;
        mRetryLimitTimes = retryLimitTimes;
        mRetryDelayTime = retryDelayTime;
        mRetryCount = 0;
    }

    /**
     * 支持按异常信息匹配进行重试
     *
     * @param errorMsg 错误信息
     */
    public CreateRetryWithDelay(@NonNull String errorMsg) {
        // Message-only matching with the defaults: no class check, at most 3 retries, each after 1
        // second.
        this(null, errorMsg, DEFAULT_MAX_RETRY_TIMES, DEFAULT_RETRY_DELAY_TIME);
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> result) {
        // flatMap maps every error to its own decision publisher, so errors are judged one by one
        // in arrival order.
        return result.flatMap(throwable -> handleError(throwable));
    }

    /**
     * Called synchronously on the error's thread just before the delay timer is returned, once per
     * granted retry; the base version does nothing.
     */
    public void doBeforeRetry() {
        // Do nothing
    }

    // Retries after a delay while the error matches and the limit is not reached, otherwise passes the error on
    private Flowable<?> handleError(Throwable throwable) {
        // Incremented before the limit check, so with a limit of 3 errors one to three may retry
        // and the fourth gives 4 > 3 and is re-emitted.
        mRetryCount++;
        if (mRetryCount > mRetryLimitTimes) {
            return Flowable.error(throwable);
        }
        // Exact class equality: a subclass of mClass does not match. The class test runs before
        // the message test, so either condition alone grants a retry.
        if (mClass != null && throwable.getClass() == mClass) {
            Log.i(TAG, "retryCount: ", mRetryCount, " mClass: ", mClass, " ", this);
            doBeforeRetry();
            // The timer emits once after mRetryDelayTime seconds; that emission is what triggers
            // the resubscription.
            return Flowable.timer(mRetryDelayTime, TimeUnit.SECONDS);
        }

        // Whole-message equality, not a substring match; a null exception message never equals a
        // non-null mRetryErrorMsg.
        if (mRetryErrorMsg != null && mRetryErrorMsg.equals(throwable.getMessage())) {
            Log.i(TAG, "retryCount: ", mRetryCount, " mRetryErrorMsg: ", mRetryErrorMsg, " ", this);
            doBeforeRetry();
            return Flowable.timer(mRetryDelayTime, TimeUnit.SECONDS);
        }

        return Flowable.error(throwable);
    }
}
