/*
 * Serializable phone-number registration input: number, SMS code and the list of agreement types
 * sent with them, all null until set.
 */
package com.huawei.business.account.api.entity;

import java.io.Serializable;
import java.util.List;

public class RegisterEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The list is stored and returned as the same object, so changes made to it after
     * setAgreementTypes show up in this entity.
     */
    private List<AgreementType> agreementTypes;

    private String phoneNo;

    private String smsCode;

    public List<AgreementType> getAgreementTypes() {
        return agreementTypes;
    }

    public void setAgreementTypes(List<AgreementType> agreementTypes) {
        this.agreementTypes = agreementTypes;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
