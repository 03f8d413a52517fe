/*
 * A Gson-mapped response envelope holding an error code, a message and a payload, with RxJava
 * helpers that act on it. A code containing "010000" counts as success. processPack emits the pack
 * and completes on success, or signals the exception from generateException otherwise. dispatch
 * runs processPack and rethrows any Throwable unwrapped.
 */
package com.elvatra.ads.mobileapp.common.net;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import network.NetworkUtils;
import app.exception.BaseException;
import app.exception.GenericException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * 基类 Model
 */
public class BaseDataPack<T> {

    @SerializedName("errorCode")
    String mErrorCode;

    @SerializedName("errorMessage")
    private String mErrorMessage;

    @SerializedName("data")
    private T mData;

    /**
     * 新建数据包
     */
    @NonNull
    public static <T> BaseDataPack<T> createPack(T data) {
        BaseDataPack<T> dataPack = new BaseDataPack<>();
        // Uses the success marker that isSuccess looks for, so packs built here always pass
        // isSuccess.
        dataPack.setErrorCode("010000");
        dataPack.setData(data);
        return dataPack;
    }

    // 检查数据合法性：如果数据异常，返回Exception
    public static <T> Observable<BaseDataPack<T>> processData(BaseDataPack<T> dataPack) {
        return Observable.create(new com.google.android.material.sidesheet.ResultDispatcher(dataPack, 12));
    }

    private static void processPack(BaseDataPack dataPack, ObservableEmitter emitter) throws Throwable {
        // 1.处理无异常时返回的数据
        if (dataPack.isSuccess()) {
            // A downstream that has already disposed receives neither item nor completion.
            if (!emitter.isDisposed()) {
                emitter.onNext(dataPack);
            }
            // onComplete disposes the emitter.
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
            // 2.处理异常数据
        } else {
            BaseException exception = dataPack.generateException();
            emitter.onError(exception);
        }
    }

    public static void dispatch(BaseDataPack dataPack, ObservableEmitter emitter) {
        try {
            processPack(dataPack, emitter);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 生成异常
     */
    public BaseException generateException() {
        // Uses contains, not equals, so any code holding "990001", such as "X990001", gets the
        // fixed message.
        if (mErrorCode != null && mErrorCode.contains("990001")) {
            mErrorMessage = "未知系统异常";
        }
        String code = mErrorCode;
        String message = mErrorMessage;
        // Wraps the server message with status 200 and attaches the raw code, which
        // RequestResultCallback compares against an account error code.
        BaseException exception = new GenericException(200, message);
        exception.errorCode = code;
        return exception;
    }

    public T getData() {
        return mData;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * 判断数据合法性
     *
     * @return 合法：true，非法：false
     */
    public boolean isSuccess() {
        // Uses contains: "010000" and "A010000" both count as success; a null or empty code does
        // not.
        return NetworkUtils.isNotEmpty(mErrorCode) && mErrorCode.contains("010000");
    }

    public void setData(T data) {
        mData = data;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable propagates as is without a wrapper.
        throw (T) thrown;
    }
}
