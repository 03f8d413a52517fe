package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * Request body with the phone number to send the code to and a type string. The type is free text
 * here and is not tied to any enum.
 */
public class VehSendSmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String phone;

    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
