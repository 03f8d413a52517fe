/*
 * Carries one long id for a delete request; it reads 0 until setId is called.
 */
package com.huawei.business.account.entity.request.emergencycontact;

import java.io.Serializable;

/**
 * 删除紧急联系人的请求
 */
public class DeleteEmergencyContactReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
