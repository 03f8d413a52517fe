/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.huawei.business.account.entity.response.address;

import java.io.Serializable;

public class GetAddressListResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
