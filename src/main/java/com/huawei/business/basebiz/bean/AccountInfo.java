/*
 * Pairs two string identifiers, accountId and uid, for one account. Both start as null, and the
 * class does nothing to check or link them.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accountId;

    private String uid;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
