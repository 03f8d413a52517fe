/*
 * Exception for a result code returned by the server: the HTTP code is fixed at 200 and the given
 * error code is stored unchanged, null included.
 */
package com.huawei.ads.uavp.servicecommon.core.exceptions;

import java.net.HttpURLConnection;

/**
 * 服务端返回ResultCode 异常
 *
 */
public class ServerResultException extends BaseException {
    private static final long serialVersionUID = 5823137855228747002L;

    /**
     * 构造函数
     *
     * @param errorCode 错误编码
     * @param errorMessage 错误信息
     */
    public ServerResultException(String errorCode, String errorMessage) {
        // The HTTP status is 200 here, so callers must distinguish this failure by the error code,
        // not by the HTTP code.
        super(HttpURLConnection.HTTP_OK, errorMessage);
        mErrorCode = errorCode;
    }
}
