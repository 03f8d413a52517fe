/*
 * Response envelope whose data is a VToken. getData() is null when the response has no data, so
 * check it before calling getvToken().
 */
package com.huawei.ads.rpa.net.data.vtoken;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * Response with the vToken.
 */
public class VTokenResponse extends AdsBaseResponse<VTokenResponse.VToken> {
    /**
     * The vToken.
     */
    public static class VToken {
        private String vToken;

        public String getvToken() {
            return vToken;
        }
    }
}
