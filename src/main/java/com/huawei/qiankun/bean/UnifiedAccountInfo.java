/*
 * A Serializable bean holding one phone string, which is null until the setter is called.
 */
package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 * The signed-in unified account.
 */
public class UnifiedAccountInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
