package com.huawei.ads.uavp.servicecommon.core.exceptions;

import com.huawei.ads.uavp.uavpbase.exceptions.ApplicationException;

/**
 * WebApiException exception base class for Web api
 *
 */
public class WebApiException extends ApplicationException {
    private static final long serialVersionUID = 3073061566888189535L;

    /**
     * Define WebApiException Instance
     */
    public static final WebApiException INSTANCE = new WebApiException("Web api throw an unknown exception");

    /**
     * 构造函数
     *
     * @param errorMessage 错误信息
     */
    public WebApiException(String errorMessage) {
        super(errorMessage);
    }
}
