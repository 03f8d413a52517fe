/*
 * Request body for the monthly charge query, carrying a single month string that is set either
 * through the constructor or through the setter.
 */
package com.huawei.business.vehbutler.entity.request;

/**
 * 月化时间请求参数
 */
public class MonthChargeQueryReq  {

    private String monthDate;

    public MonthChargeQueryReq() {

    }

    public String getMonthDate() {

        return monthDate;
    }

    public void setMonthDate(String monthDate) {

        this.monthDate = monthDate;
    }

    public MonthChargeQueryReq(String monthDate) {

        this.monthDate = monthDate;
    }
}
