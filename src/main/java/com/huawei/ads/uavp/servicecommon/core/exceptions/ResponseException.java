package com.huawei.ads.uavp.servicecommon.core.exceptions;

/**
 * ResponseException, The ResponseException thrown when processing the response
 *
 */
public class ResponseException extends WebApiException {
    private static final long serialVersionUID = -7697001582631035388L;

    /**
     * Define ResponseException constant
     */
    public static final ResponseException INSTANCE = new ResponseException("Web api process response failed");

    /**
     * 构造函数
     *
     * @param errorMessage 错误信息
     */
    public ResponseException(String errorMessage) {
        super(errorMessage);
    }
}
