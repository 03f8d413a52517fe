/*
 * Adds an account id string, with a getter and setter, to the fields inherited from the
 * refresh-token request.
 */
package com.huawei.qiankun.bean;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;

public class UnifiedRefreshTokenRequest extends RefreshTokenRequest {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
