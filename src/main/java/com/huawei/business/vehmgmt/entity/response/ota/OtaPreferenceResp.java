package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * Response that wraps one OtaPreferenceReq as paras. Callers must check paras for null before they
 * read any preference from it.
 */
public class OtaPreferenceResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private OtaPreferenceReq paras;

    public OtaPreferenceReq getParas() {
        return paras;
    }

    public void setParas(OtaPreferenceReq paras) {
        this.paras = paras;
    }
}
