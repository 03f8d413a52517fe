package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * Request body with a phone number and a plate number. Both are plain strings that stay null until
 * set, and nothing here checks their format.
 */
public class SmsInvitationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private String phone;

    private String plateNo;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
