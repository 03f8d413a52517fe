/*
 * An empty Serializable bean that carries no data beyond its type.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class SmsCodeResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
