/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.huawei.business.account.entity.response.esim;

import java.io.Serializable;

public class ESimInfoResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
