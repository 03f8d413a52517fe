/*
 * Read-only record of one agreement text: version number, title, content, service code, creation
 * time and operator, all set once in the constructor with no setters.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import java.util.Date;

public class AgreementContentInfo {
    private String mContent;
    private Date mCreateTime;
    private String mOperator;
    private String mServiceCode;
    private int mServiceVersion;
    private String mTitle;

    /**
     * Arguments are stored as given, with no null checks. The Date is kept by reference, so a
     * caller that later changes that Date also changes what getCreateTime returns.
     */
    public AgreementContentInfo(int serviceVersion, String title, String content, String serviceCode, Date createTime, String operator) {
        this.mServiceVersion = serviceVersion;
        this.mTitle = title;
        this.mContent = content;
        this.mServiceCode = serviceCode;
        this.mCreateTime = createTime;
        this.mOperator = operator;
    }

    public String getContent() {
        return this.mContent;
    }

    public Date getCreateTime() {
        return this.mCreateTime;
    }

    public String getOperator() {
        return this.mOperator;
    }

    public String getServiceCode() {
        return this.mServiceCode;
    }

    public int getServiceVersion() {
        return this.mServiceVersion;
    }

    public String getTitle() {
        return this.mTitle;
    }
}
