package com.huawei.business.account.entity.request.emergencycontact;

import java.io.Serializable;

public class AddEmergencyContactReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
