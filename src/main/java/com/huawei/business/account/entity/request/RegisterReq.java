/*
 * Carries a phone registration: the number, its SMS code, an int operation type and the agreements
 * the user has signed, as a list of AgreementBean. It is a Serializable bean that performs no
 * checks on its values.
 */
package com.huawei.business.account.entity.request;

import com.huawei.business.account.entity.bean.AgreementBean;
import java.io.Serializable;
import java.util.List;

public class RegisterReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An int code whose values are not defined in this class; it reads 0 when never set.
     */
    private int operType;

    private String phone;

    private List<AgreementBean> policySignedModels;

    private String smsCode;

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<AgreementBean> getPolicySignedModels() {
        return policySignedModels;
    }

    public void setPolicySignedModels(List<AgreementBean> policySignedModels) {
        this.policySignedModels = policySignedModels;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
