package com.huawei.ads.uavp.servicecommon.core.exceptions;

/**
 * RequestException, An REquestException during request processing
 *
 */
public class RequestException extends WebApiException {
    private static final long serialVersionUID = 368338395613668837L;

    /**
     * Define RequestException constant
     */
    public static final RequestException INSTANCE = new RequestException("Web api process request failed");

    /**
     * 构造函数
     *
     * @param errorMessage 错误信息
     */
    public RequestException(String errorMessage) {
        super(errorMessage);
    }
}
