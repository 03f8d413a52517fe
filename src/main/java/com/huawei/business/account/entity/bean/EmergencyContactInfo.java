package com.huawei.business.account.entity.bean;

import java.io.Serializable;

public class EmergencyContactInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
