/*
 * An empty Serializable request that declares no fields beyond its serialVersionUID.
 */
package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class NewSignAgreementReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
