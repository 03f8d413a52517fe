package com.huawei.ads.uavp.servicecommon.core.exceptions;

/**
 * EmptyResponseException, Thrown when an empty response is returned
 *
 */
public class EmptyResponseException extends ResponseException {
    private static final long serialVersionUID = -6220399426571412228L;

    /**
     * Define EmptyResponseException constant
     */
    public static final EmptyResponseException INSTANCE = new EmptyResponseException("Receive an empty response");

    /**
     * 构造函数
     *
     * @param errorMessage 错误信息
     */
    public EmptyResponseException(String errorMessage) {
        super(errorMessage);
    }
}
