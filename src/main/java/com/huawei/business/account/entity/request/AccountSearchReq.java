package com.huawei.business.account.entity.request;

import java.io.Serializable;

public class AccountSearchReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private String countryCode;

    private String searchInfo;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }
}
