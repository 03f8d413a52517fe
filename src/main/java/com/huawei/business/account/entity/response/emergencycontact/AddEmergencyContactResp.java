package com.huawei.business.account.entity.response.emergencycontact;

import java.io.Serializable;

public class AddEmergencyContactResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
