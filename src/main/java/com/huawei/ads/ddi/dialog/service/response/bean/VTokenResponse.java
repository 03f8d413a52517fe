/*
 * Response of the DDI vehicle token request: the base code and message, plus a data part holding
 * the token string.
 */
package com.huawei.ads.ddi.dialog.service.response.bean;

import com.huawei.ads.ddi.dialog.service.bean.BaseResponseBean;

/**
 * Response of the vehicle token request of the DDI service.
 */
public class VTokenResponse extends BaseResponseBean {
    private VToken data;

    public VToken getData() {
        return data;
    }

    /**
     * The vehicle token.
     */
    public static class VToken {
        private String vToken;

        /**
         * Named after the field, keeping its lowercase v.
         */
        public String getvToken() {
            return vToken;
        }
    }
}
