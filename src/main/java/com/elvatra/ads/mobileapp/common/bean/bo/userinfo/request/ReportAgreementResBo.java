/*
 * Holds four agreement-report string values, set only through the Lombok-generated all-arguments
 * constructor in declaration order.
 */
package com.elvatra.ads.mobileapp.common.bean.bo.userinfo.request;

import lombok.AllArgsConstructor;

/**
 * [协议链]-上报协议, 响应
 */
@AllArgsConstructor
public class ReportAgreementResBo {
    private String serviceVersion;
    private String serviceCode;
    private String serviceStatus;
    private String appVersion;
}
