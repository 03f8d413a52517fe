/*
 * String codes for car-side responses are 1000 for success, 1001 for an authentication error and
 * 1002 for other errors, plus an error text that marks an auth failure inside 1002.
 */
package com.huawei.ads.ddi.dialog.service.request;

public class DdiConstants {
    /**
     * 车端返回成功
     */
    public static final String DDI_CAR_RESPONSE_SUCCESS = "1000";

    /**
     * 车端返回带认证失败的错误
     */
    public static final String RESPONSE_AUTH_ERROR = "1001";

    /**
     * 车端返回其余错误
     */
    public static final String RESPONSE_OTHER = "1002";

    /**
     * 车端返回其余错误时候，errorMessage返回的错误内容，用于表示带认证失败的错误，此时sdk需要更新token的引用
     */
    public static final String ERROR_MSG_FOR_AUTH = "auth error";
}
