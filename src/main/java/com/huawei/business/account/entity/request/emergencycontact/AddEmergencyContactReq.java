/*
 * Holds an emergency contact's name and phone number for the add request, as a Serializable bean.
 */
package com.huawei.business.account.entity.request.emergencycontact;

import java.io.Serializable;

/**
 * 添加紧急联系人的请求
 */
public class AddEmergencyContactReq implements Serializable {
    /**
     * Fixed at 1, so Java serialization keeps accepting stored instances across builds as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String name;

    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
