package com.huawei.ads.uavp.servicecommon.core.exceptions;

import androidx.annotation.Nullable;

/**
 * 业务异常基类
 *
 */
public class BaseException extends RuntimeException {
    public static final long serialVersionUID = -7034897190745766900L;
    /**
     * Null until a subclass sets it; this base constructor never assigns it, so callers must
     * handle a missing code.
     */
    @Nullable
    public String mErrorCode;
    private final int mHttpCode;
    private final String mErrorMessage;

    /**
     * 构造函数
     *
     * @param httpCode Http 编码
     * @param errorMessage 错误信息
     */
    public BaseException(int httpCode, String errorMessage) {
        // The same text is passed to RuntimeException and kept in mErrorMessage, so getMessage and
        // getErrorMessage agree.
        super(errorMessage);
        mHttpCode = httpCode;
        mErrorMessage = errorMessage;
    }

    /**
     * 获取错误编码
     *
     * @return 错误编码
     */
    @Nullable
    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * getErrorMessage
     *
     * @return 错误信息
     */
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * getHttpCode
     *
     * @return Http 编码
     */
    public int getHttpCode() {
        return mHttpCode;
    }
}
