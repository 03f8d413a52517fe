/*
 * Carries one long id in a response; it reads 0 until setId is called or it is filled.
 */
package com.huawei.business.account.entity.response.emergencycontact;

import java.io.Serializable;

/**
 * 添加紧急联系人的结果: the new contact's id
 */
public class AddEmergencyContactResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
