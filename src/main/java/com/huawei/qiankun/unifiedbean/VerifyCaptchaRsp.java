/*
 * A serializable response bean with one string field that stays null until set, plus its getter
 * and setter.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * The token that a solved picture code grants.
 */
public class VerifyCaptchaRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String captchaToken;

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }
}
