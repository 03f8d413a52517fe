/*
 * Carries what a refresh-token call sends: a numeric client id, a client secret, a grant type, the
 * refresh token and a list of requested scopes. All fields are plain values with no validation.
 */
package com.huawei.business.basebiz.bean.token;

import java.io.Serializable;
import java.util.List;

public class RefreshTokenRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A long, so a missing id reads as 0 rather than null.
     */
    private long clientId;

    private String clientSecret;

    /**
     * Free text; this class does not restrict which grant type values are sent.
     */
    private String grantType;

    private String refreshToken;

    /**
     * Stored as the caller's list itself, and it stays null when no scopes are set.
     */
    private List<String> scopes;

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }
}
