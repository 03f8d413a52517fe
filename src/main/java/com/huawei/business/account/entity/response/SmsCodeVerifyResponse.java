/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.huawei.business.account.entity.response;

import java.io.Serializable;

public class SmsCodeVerifyResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
