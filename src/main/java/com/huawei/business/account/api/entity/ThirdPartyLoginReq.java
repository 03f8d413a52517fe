/*
 * Serializable request type that carries no fields.
 */
package com.huawei.business.account.api.entity;

import java.io.Serializable;

public class ThirdPartyLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
