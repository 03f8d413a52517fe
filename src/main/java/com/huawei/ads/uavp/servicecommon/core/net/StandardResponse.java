/*
 * Generic envelope of errorCode, errorMessage and data, filled by Gson through @SerializedName.
 * Its helpers build one from a local exception or turn one into a ServerResultException. Success
 * and the system-error case are decided by whether the code string contains the matching ErrorCode
 * value, not by equality.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.exceptions.BaseException;
import com.huawei.ads.uavp.servicecommon.core.exceptions.ServerResultException;
import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;

/**
 * 网络请求返回数据封装结构（标准）
 * {
 * "errorCode" : ...,
 * "errorMessage" : ...,
 * "data" : {
 * ...
 * }
 * }
 *
 */
public final class StandardResponse<T> {

    /**
     * 用于判断StandardResponse是否请求成功
     *
     * @param <T> 数据体类型
     */
    public interface JudgeSuccessFunc<T> {
        /**
         * 用于判断StandardResponse是否请求成功
         *
         * @param response 返回实体
         * @return 若返回NULL则代表请求结果成功
         */
        @Nullable
        String getErrorMessage(T response);
    }

    @SerializedName("errorCode")
    private final String mCode;

    @SerializedName("errorMessage")
    private final String mMessage;

    @SerializedName("data")
    private final T mData;

    public StandardResponse(String code, String message, T data) {
        mCode = code;
        mMessage = message;
        mData = data;
    }

    @NonNull
    public static <T> StandardResponse<T> generateExceptionResponse(Throwable throwable) {
        String errorMessageDesc = "";
        if (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                errorMessageDesc = "网络异常";
            } else if (throwable instanceof InterruptedIOException) {
                errorMessageDesc = "请求超时";
            } else {
                errorMessageDesc = "接口请求异常";
            }
        }

        String message = "errorMessage=" + errorMessageDesc + " throwable=" + throwable;
        return new StandardResponse<>(ErrorCode.APPLICATION.getCode(), message, null);
    }

    /**
     * 根据错误码和错误描述生成异常
     *
     * @return {@link ServerResultException}
     */
    @NonNull
    public BaseException generateException() {
        String errorMessageDesc = mMessage;
        // Any code containing the SYSTEM code replaces the server's message with a generic one; a
        // null code becomes "-1" below.
        if (mCode != null && mCode.contains(ErrorCode.SYSTEM.getCode())) {
            // 接口异常
            errorMessageDesc = "未知系统异常";
        }

        String errorCodeDesc = mCode == null ? "-1" : mCode;
        return new ServerResultException(errorCodeDesc, errorMessageDesc);
    }

    public String getCode() {
        return mCode;
    }

    public T getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        // This is a substring match: a code that merely contains the SUCCESS code also counts as
        // success, and a null code never does.
        return mCode != null && mCode.contains(ErrorCode.SUCCESS.getCode());
    }

    @NonNull
    public String toLog() {
        return "StandardResponse{" + "mCode='" + mCode + '\'' + ", mMessage='" + mMessage + '\'' + ", mData=" + mData
            + '}';
    }
}
