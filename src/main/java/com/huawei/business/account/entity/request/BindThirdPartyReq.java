package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class BindThirdPartyReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;

    private String code;

    private String type;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
