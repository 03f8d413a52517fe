package com.huawei.business.account.entity.bean;

import java.io.Serializable;

/**
 * 一个紧急联系人
 */
public class EmergencyContactInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;

    private String name;

    private String phone;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
