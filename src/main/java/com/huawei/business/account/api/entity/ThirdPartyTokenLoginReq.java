/*
 * Serializable request type that carries no fields.
 */
package com.huawei.business.account.api.entity;

import java.io.Serializable;

public class ThirdPartyTokenLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
