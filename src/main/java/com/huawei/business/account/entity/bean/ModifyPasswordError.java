package com.huawei.business.account.entity.bean;

import com.huawei.business.basebiz.net.BasicError;

public class ModifyPasswordError extends BasicError {
    private String rateLimitRemainingTime;

    public String getRateLimitRemainingTime() {
        return rateLimitRemainingTime;
    }

    public void setRateLimitRemainingTime(String rateLimitRemainingTime) {
        this.rateLimitRemainingTime = rateLimitRemainingTime;
    }
}
