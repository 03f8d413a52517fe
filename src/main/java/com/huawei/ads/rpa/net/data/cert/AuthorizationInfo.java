/*
 * Mutable holder of the session's vToken string, which is null until setAuthorization stores one.
 */
package com.huawei.ads.rpa.net.data.cert;

/**
 * The vToken of the session, cached once fetched and shared by the session's requests.
 */
public class AuthorizationInfo {
    private String authorization;

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
