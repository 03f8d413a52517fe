/*
 * Carries the agreements being signed, as a list of AgreementBean in a Serializable bean.
 */
package com.huawei.business.account.entity.request;

import com.huawei.business.account.entity.bean.AgreementBean;
import java.io.Serializable;
import java.util.ArrayList;

public class SignAgreementReq implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type; ArrayList
     * is itself Serializable.
     */
    private ArrayList<AgreementBean> policySignedModels;

    public ArrayList<AgreementBean> getPolicySignedModels() {
        return policySignedModels;
    }

    public void setPolicySignedModels(ArrayList<AgreementBean> policySignedModels) {
        this.policySignedModels = policySignedModels;
    }
}
