/*
 * Holds the picture code that a captcha request returns, as one string field with a getter and a
 * setter; the field stays null until it is set.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * A picture code, as a Base64 image.
 */
public class GetCaptchaRsp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String captchaBase64;

    public String getCaptchaBase64() {
        return captchaBase64;
    }

    public void setCaptchaBase64(String captchaBase64) {
        this.captchaBase64 = captchaBase64;
    }
}
