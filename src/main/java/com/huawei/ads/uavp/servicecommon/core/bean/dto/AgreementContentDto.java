/*
 * Holds an agreement text with its title, service code, version, creation time and operator; only
 * getters exist, so nothing in this class sets the fields.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import java.util.Date;

/**
 * 协议内容
 *
 */
public class AgreementContentDto {
    private int serviceVersion;

    private String title;

    private String content;

    private String serviceCode;

    private Date createTime;

    private String operator;

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored Date itself, so changing it changes this object.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getOperator() {
        return operator;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public int getServiceVersion() {
        return serviceVersion;
    }

    public String getTitle() {
        return title;
    }
}
