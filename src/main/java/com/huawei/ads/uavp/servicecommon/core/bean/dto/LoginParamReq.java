/*
 * Immutable login request that pairs an account id, serialized under the key accountId, with a
 * DciHeader. Both values are fixed by the constructor and are not checked for null.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

public class LoginParamReq {

    @SerializedName("accountId")
    private final String mAccountId;

    private final DciHeader mDciHeader;

    public LoginParamReq(DciHeader dciHeader, String accountId) {
        this.mDciHeader = dciHeader;
        this.mAccountId = accountId;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public DciHeader getDciHeader() {
        return mDciHeader;
    }

}
