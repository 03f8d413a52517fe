/*
 * Business-layer exception whose HTTP code is always 200; it identifies itself through the
 * application error code rather than through the HTTP status.
 */
package com.huawei.ads.uavp.servicecommon.core.exceptions;

import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;

import java.net.HttpURLConnection;

/**
 * 业务层异常
 *
 */
public class ApplicationLayerException extends BaseException {
    private static final long serialVersionUID = 5706719056857731550L;

    /**
     * 构造函数
     *
     * @param errorMessage 错误信息
     */
    public ApplicationLayerException(String errorMessage) {
        super(HttpURLConnection.HTTP_OK, errorMessage);
        // Set after the super call because the inherited error code field is not a constructor
        // parameter of the base class.
        mErrorCode = ErrorCode.APPLICATION.getCode();
    }
}
